/*
 * Defines a service error that carries only an optional message and is built through a DSL
 * Builder. Each instance is tagged as a client-side error when it is constructed. Equality,
 * hashing and toString depend on the message alone, so two instances with the same message are
 * equal.
 */
package aws.sdk.kotlin.services.directoryservicedata.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class ConflictException private constructor(builder: Builder) : DirectoryServiceDataException(builder.message) {
    init {
        // Every instance records its error type as Client in the error metadata at construction.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ConflictException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConflictException(")
        append("message=$message")
        append(")")
    }

    /**
     * Matches equals: only the message counts, and a null message hashes to 0.
     */
    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConflictException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ConflictException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The error message.
         */
        public var message: String? = null

        // @PublishedApi lets the public inline invoke call this internal constructor from other
        // modules.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ConflictException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
