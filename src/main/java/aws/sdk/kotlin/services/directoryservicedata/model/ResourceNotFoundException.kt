/*
 * Models the not-found error as an exception built through a DSL Builder. The private constructor
 * passes the builder's message to the base exception, and the init block classes the fault as a
 * client error. Equality and hashing use only the message.
 */
package aws.sdk.kotlin.services.directoryservicedata.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class ResourceNotFoundException private constructor(builder: Builder) : DirectoryServiceDataException(builder.message) {
    init {
        // Only the error type is set here; the retryable and throttling attributes that
        // InternalServerException sets are not set.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResourceNotFoundException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceNotFoundException(")
        append("message=$message")
        append(")")
    }

    /**
     * A null message hashes to 0, which matches equals treating two null messages as equal.
     */
    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceNotFoundException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ResourceNotFoundException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The error message.
         */
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceNotFoundException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        // The message is optional, so nothing is defaulted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
