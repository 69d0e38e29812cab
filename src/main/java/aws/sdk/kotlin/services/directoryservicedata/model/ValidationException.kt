/*
 * Models a service validation failure as an exception with an optional reason, built only through
 * the nested Builder, either from an empty builder via invoke or from an existing instance via
 * copy. Construction passes the builder's message to the base exception, and both fields may stay
 * null.
 */
package aws.sdk.kotlin.services.directoryservicedata.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The input failed to meet the constraints specified by the AWS service.
 */
public class ValidationException private constructor(builder: Builder) : DirectoryServiceDataException(builder.message) {
    /**
     *  The reason of the validation exceptions.
     */
    public val reason: ValidationExceptionReason? = builder.reason

    init {
        // Marks every instance as a client-side error in its error metadata at construction.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ValidationException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ValidationException(")
        append("message=$message,")
        append("reason=$reason")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null message or reason contributes 0, so two instances with both fields null hash
        // alike.
        var result = message?.hashCode() ?: 0
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals this one.
        if (other == null || this::class != other::class) return false

        other as ValidationException

        if (message != other.message) return false
        if (reason != other.reason) return false

        return true
    }

    /**
     * The builder is seeded from this instance, so fields the block leaves untouched keep their
     * values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ValidationException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        /**
         *  The reason of the validation exceptions.
         */
        public var reason: ValidationExceptionReason? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ValidationException) : this() {
            this.message = x.message
            this.reason = x.reason
        }

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        // Returns the builder unchanged, because neither field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
