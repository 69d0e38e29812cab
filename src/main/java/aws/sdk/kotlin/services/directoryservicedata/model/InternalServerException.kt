/*
 * Models the service's internal-server error as an exception built through a DSL Builder. The
 * companion invoke or copy fills a Builder, build hands it to the private constructor, and the
 * init block tags the error metadata. Equality, hashing and toString depend only on the message.
 */
package aws.sdk.kotlin.services.directoryservicedata.model

import aws.smithy.kotlin.runtime.ErrorMetadata
import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class InternalServerException private constructor(builder: Builder) : DirectoryServiceDataException(builder.message) {
    init {
        // Marks the error as retryable, not throttling, and as a server-side fault. Retry logic
        // that reads these attributes therefore treats it as a transient server error.
        sdkErrorMetadata.attributes[ErrorMetadata.Retryable] = true
        sdkErrorMetadata.attributes[ErrorMetadata.ThrottlingError] = false
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InternalServerException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InternalServerException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InternalServerException

        if (message != other.message) return false

        return true
    }

    /**
     * Starts from this instance's message and then lets block override it; an empty block gives an
     * equal new instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): InternalServerException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The error message.
         */
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InternalServerException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        // Nothing is filled in, so the message may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
