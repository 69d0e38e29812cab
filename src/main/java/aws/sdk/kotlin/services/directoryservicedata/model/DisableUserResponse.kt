/*
 * Represents an empty response with no fields: every instance equals every other, prints the same
 * text and has the same hash code.
 */
package aws.sdk.kotlin.services.directoryservicedata.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DisableUserResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DisableUserResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "DisableUserResponse()"

    /**
     * Using the class hash keeps hashCode consistent with equals, which treats all instances as
     * equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Takes x but reads nothing from it, since there are no fields.
         */
        @PublishedApi
        internal constructor(x: DisableUserResponse) : this()

        @PublishedApi
        internal fun build(): DisableUserResponse = DisableUserResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
