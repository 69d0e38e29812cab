/*
 * Defines an exception marked as a retryable throttling error, built only through its nested
 * Builder. The companion invoke or copy fills a Builder, and build hands it to the private
 * constructor, which reads the message and retry delay once. Construction also writes fixed flags
 * into the error metadata. Equality, hashing and the text form use only the message and
 * retryAfterSeconds.
 */
package aws.sdk.kotlin.services.directoryservicedata.model

import aws.smithy.kotlin.runtime.ErrorMetadata
import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class ThrottlingException private constructor(builder: Builder) : DirectoryServiceDataException(builder.message) {
    /**
     * Every instance sets these three attributes at construction, whatever the builder held, so
     * anything reading the metadata sees a retryable, throttling, client-typed error.
     */
    init {
        sdkErrorMetadata.attributes[ErrorMetadata.Retryable] = true
        sdkErrorMetadata.attributes[ErrorMetadata.ThrottlingError] = true
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    /**
     * Null when the builder left it unset; no range check is made, so zero or negative values pass
     * through unchanged.
     */
    public val retryAfterSeconds: kotlin.Int? = builder.retryAfterSeconds

    public companion object {
        /**
         * Runs block on a fresh Builder, so any field the block does not set stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.directoryservicedata.model.ThrottlingException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ThrottlingException(")
        append("message=${this@ThrottlingException.message},")
        append("retryAfterSeconds=${this@ThrottlingException.retryAfterSeconds}")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = message.hashCode()
        // A null retryAfterSeconds counts as 0, so null and 0 hash alike while equals still tells
        // them apart; for example a null message (hash 0) with a delay of 5 gives 31*0+5 = 5.
        result = 31 * result + (retryAfterSeconds ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.directoryservicedata.model.ThrottlingException

        if (message != other.message) return false
        if (retryAfterSeconds != other.retryAfterSeconds) return false

        return true
    }

    /**
     * Copy this [aws.sdk.kotlin.services.directoryservicedata.model.ThrottlingException] instance and call [block] on the new [Builder] to customize the copy.
     * @return a new [aws.sdk.kotlin.services.directoryservicedata.model.ThrottlingException] instance
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.directoryservicedata.model.ThrottlingException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The error message that you receive.
         */
        public var message: kotlin.String? = null

        /**
         * The number of seconds the caller should wait before retrying.
         */
        public var retryAfterSeconds: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.directoryservicedata.model.ThrottlingException) : this() {
            this.message = x.message
            this.retryAfterSeconds = x.retryAfterSeconds
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.directoryservicedata.model.ThrottlingException = ThrottlingException(this)

        // Replaces a null message with an empty string, leaves retryAfterSeconds as is, and
        // returns the same builder for chaining.
        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            return this
        }
    }
}
