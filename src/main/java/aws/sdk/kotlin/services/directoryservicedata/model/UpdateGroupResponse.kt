/*
 * Represents a result that carries no fields and is created through its Builder by the companion
 * invoke. Because it holds no state, every instance prints as UpdateGroupResponse() and any two
 * instances compare equal.
 */
package aws.sdk.kotlin.services.directoryservicedata.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateGroupResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.directoryservicedata.model.UpdateGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UpdateGroupResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Hashes the class itself, so all instances share one hash code, which matches equals
        // treating any two instances as equal.
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.directoryservicedata.model.UpdateGroupResponse

        return true
    }

    @SdkDsl
    public class Builder {

        @PublishedApi
        internal constructor()

        /**
         * Copies nothing, since the response holds no fields.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.directoryservicedata.model.UpdateGroupResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.directoryservicedata.model.UpdateGroupResponse = UpdateGroupResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
