/*
 * Holds the directory id, SAM account name and SID returned after a user is created; all are
 * optional and fixed once built from a Builder. The companion invoke runs a DSL block on a fresh
 * Builder. copy runs the block on a Builder preloaded from this instance, so only the fields set
 * in the block change. Two instances are equal when all three fields match, nulls included.
 */
package aws.sdk.kotlin.services.directoryservicedata.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateUserResponse private constructor(builder: Builder) {
    /**
     * The identifier of the directory.
     */
    public val directoryId: String? = builder.directoryId

    /**
     * The SAM account name of the user.
     */
    public val samAccountName: String? = builder.samAccountName

    /**
     * The security identifier (SID) of the user.
     */
    public val sid: String? = builder.sid

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateUserResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateUserResponse(")
        append("directoryId=$directoryId,")
        append("samAccountName=$samAccountName,")
        append("sid=$sid")
        append(")")
    }

    /**
     * Uses the same field order as equals. Each step multiplies the running total by 31 and adds a
     * field hash, so with all fields null the result is 0.
     */
    override fun hashCode(): Int {
        var result = directoryId?.hashCode() ?: 0
        result = 31 * result + (samAccountName?.hashCode() ?: 0)
        result = 31 * result + (sid?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // The class check above guarantees that this cast succeeds.
        other as CreateUserResponse

        if (directoryId != other.directoryId) return false
        if (samAccountName != other.samAccountName) return false
        if (sid != other.sid) return false

        return true
    }

    /**
     * The default empty block yields an equal but separate instance.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateUserResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The identifier of the directory.
         */
        public var directoryId: String? = null

        /**
         * The SAM account name of the user.
         */
        public var samAccountName: String? = null

        /**
         * The security identifier (SID) of the user.
         */
        public var sid: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateUserResponse) : this() {
            this.directoryId = x.directoryId
            this.samAccountName = x.samAccountName
            this.sid = x.sid
        }

        // Reachable only through invoke and copy, because the outer class's constructor is
        // private.
        @PublishedApi
        internal fun build(): CreateUserResponse = CreateUserResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
