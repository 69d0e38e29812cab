/*
 * Models an access-denied service error as an exception that carries the server message and an
 * optional AccessDeniedReason. Instances are built only through the nested Builder: the companion
 * invoke applies a block to a fresh Builder, and copy seeds one from an existing exception first.
 * Equality and hashing use only message and reason, so stack traces and error metadata never
 * affect comparison.
 */
package aws.sdk.kotlin.services.directoryservicedata.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * You don't have permissions to perform the requested operation
 *
 * @property reason The reason why the API call was denied
 */
public class AccessDeniedException private constructor(builder: Builder) : DirectoryServiceDataException(builder.message) {
    public val reason: AccessDeniedReason? = builder.reason

    init {
        // This runs on every construction path, including copy, so each instance is tagged as a
        // Client error in the metadata map inherited from the base exception.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AccessDeniedException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AccessDeniedException(")
        append("message=$message,")
        append("reason=$reason")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        // Uses a multiplier of 31 and counts a null field as 0, so a null message with a null
        // reason hashes to 31*0+0 = 0.
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AccessDeniedException

        if (message != other.message) return false
        if (reason != other.reason) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): AccessDeniedException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder  {
        public var message: String? = null

        /**
         * The reason why the API call was denied
         */
        public var reason: AccessDeniedReason? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AccessDeniedException) : this() {
            this.message = x.message
            this.reason = x.reason
        }

        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        // Returns the same builder unchanged, because no field is filled in or adjusted here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
