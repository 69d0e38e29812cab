/*
 * Represents the empty result of an add-member call. The type has no fields, so its Builder only
 * supplies the invoke and build steps.
 */
package aws.sdk.kotlin.services.directoryservicedata.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AddGroupMemberResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): AddGroupMemberResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AddGroupMemberResponse(")

        append(")")
    }

    /**
     * With no fields, the hash is the class's own hash. All instances therefore share one hash
     * code, which matches equals treating any two instances as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AddGroupMemberResponse

        return true
    }

    @SdkDsl
    public class Builder  {

        @PublishedApi
        internal constructor()

        /**
         * There is no state to copy, so this only delegates to the no-argument constructor.
         */
        @PublishedApi
        internal constructor(x: AddGroupMemberResponse) : this()

        @PublishedApi
        internal fun build(): AddGroupMemberResponse = AddGroupMemberResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
