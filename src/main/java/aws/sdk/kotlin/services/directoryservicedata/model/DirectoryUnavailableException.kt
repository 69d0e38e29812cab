/*
 * Models a directory-unavailable error as an immutable exception, built through its Builder by the
 * companion invoke or by copy. The builder's message goes to the base exception constructor, and
 * its reason becomes a property. init then tags the error metadata on each instance. Equality,
 * hashing and the text form depend on message and reason alone.
 */
package aws.sdk.kotlin.services.directoryservicedata.model

/**
 * Returned when the directory is unavailable for the requested action; the error is marked retryable.
 */
public class DirectoryUnavailableException private constructor(builder: Builder) : aws.sdk.kotlin.services.directoryservicedata.model.DirectoryServiceDataException(builder.message) {
    public val reason: aws.sdk.kotlin.services.directoryservicedata.model.DirectoryUnavailableReason? = builder.reason

    init {
        // This runs for every instance, including those made by copy. Any check reading these keys
        // sees a client-side error that may be retried and is not throttling.
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ErrorMetadata.Retryable] = true
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ErrorMetadata.ThrottlingError] = false
        sdkErrorMetadata.attributes[aws.smithy.kotlin.runtime.ServiceErrorMetadata.ErrorType] = aws.smithy.kotlin.runtime.ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.directoryservicedata.model.DirectoryUnavailableException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DirectoryUnavailableException(")
        append("message=$message,")
        append("reason=$reason")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field counts as 0. With both fields null the hash is 0, and with only message set
        // it is 31 times the message hash.
        var result = message?.hashCode() ?: 0
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only the exact same class matches, so another exception type holding an equal message
        // and reason is still unequal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.directoryservicedata.model.DirectoryUnavailableException

        if (message != other.message) return false
        if (reason != other.reason) return false

        return true
    }

    /**
     * Starts from this instance's message and reason, lets the block overwrite them, and builds a
     * new exception; this one stays unchanged.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.directoryservicedata.model.DirectoryUnavailableException = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Returns an exception message that includes a human-readable representation of the exception's data.
         */
        public var message: kotlin.String? = null

        /**
         * The reason for this error.
         */
        public var reason: aws.sdk.kotlin.services.directoryservicedata.model.DirectoryUnavailableReason? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.directoryservicedata.model.DirectoryUnavailableException) : this() {
            this.message = x.message
            this.reason = x.reason
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.directoryservicedata.model.DirectoryUnavailableException = DirectoryUnavailableException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
