/*
 * Holds the inputs for adding a member to a group in a directory: client token, directory id,
 * group name, member name and member realm. All five fields are nullable and read-only, and each
 * is set once from a Builder. Both the companion invoke and copy go through that Builder, but copy
 * starts from this request's current values, so the block only overrides the fields it sets. No
 * field is validated here, so any of them can stay null. toString, equals and hashCode cover the
 * same five fields in the same order.
 */
package aws.sdk.kotlin.services.directoryservicedata.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AddGroupMemberRequest private constructor(builder: Builder) {
    /**
     * The client token for this request
     */
    public val clientToken: String? = builder.clientToken

    /**
     * The directory identifier
     */
    public val directoryId: String? = builder.directoryId

    /**
     * The name of the group to which you want to add members
     */
    public val groupName: String? = builder.groupName

    /**
     * The member name
     */
    public val memberName: String? = builder.memberName

    /**
     * The realm of the member
     */
    public val memberRealm: String? = builder.memberRealm

    public companion object {
        /**
         * The block runs against a blank builder, so any field it does not set stays null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): AddGroupMemberRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AddGroupMemberRequest(")
        append("clientToken=$clientToken,")
        append("directoryId=$directoryId,")
        append("groupName=$groupName,")
        append("memberName=$memberName,")
        append("memberRealm=$memberRealm")
        append(")")
    }

    /**
     * Each field is folded in with a multiplier of 31, and a null field counts as 0. For example,
     * if only memberRealm is set and its string hashes to h, the result is h, because the four
     * earlier steps all stay zero.
     */
    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (directoryId?.hashCode() ?: 0)
        result = 31 * result + (groupName?.hashCode() ?: 0)
        result = 31 * result + (memberName?.hashCode() ?: 0)
        result = 31 * result + (memberRealm?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The other object must have the exact same runtime class, so a subtype is never equal.
        if (other == null || this::class != other::class) return false

        other as AddGroupMemberRequest

        if (clientToken != other.clientToken) return false
        if (directoryId != other.directoryId) return false
        if (groupName != other.groupName) return false
        if (memberName != other.memberName) return false
        if (memberRealm != other.memberRealm) return false

        return true
    }

    /**
     * With the default empty block, this returns a separate instance that is equal to the
     * original.
     */
    public fun copy(block: Builder.() -> Unit = {}): AddGroupMemberRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder  {
        /**
         * The client token for this request
         */
        public var clientToken: String? = null

        /**
         * The directory identifier
         */
        public var directoryId: String? = null

        /**
         * The name of the group to which you want to add members
         */
        public var groupName: String? = null

        /**
         * The member name
         */
        public var memberName: String? = null

        /**
         * The realm of the member
         */
        public var memberRealm: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AddGroupMemberRequest) : this() {
            this.clientToken = x.clientToken
            this.directoryId = x.directoryId
            this.groupName = x.groupName
            this.memberName = x.memberName
            this.memberRealm = x.memberRealm
        }

        @PublishedApi
        internal fun build(): AddGroupMemberRequest = AddGroupMemberRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
