package aws.sdk.kotlin.services.directoryservicedata.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeGroupResponse private constructor(builder: Builder) {
    /**
     * The identifier of the directory.
     */
    public val directoryId: String? = builder.directoryId

    /**
     * The distinguished name (DN) of the group.
     */
    public val distinguishedName: String? = builder.distinguishedName

    /**
     * The scope of the AD group.
     */
    public val groupScope: GroupScope? = builder.groupScope

    /**
     * The type of AD group.
     */
    public val groupType: GroupType? = builder.groupType

    /**
     * The attributes of the group.
     */
    public val otherAttributes: Map<String, AttributeValue>? = builder.otherAttributes

    /**
     * The realm name.
     */
    public val realm: String? = builder.realm

    /**
     * The SAM account name of the group.
     */
    public val samAccountName: String? = builder.samAccountName

    /**
     * The security identifier (SID) of the group.
     */
    public val sid: String? = builder.sid

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeGroupResponse(")
        append("directoryId=$directoryId,")
        append("distinguishedName=*** Sensitive Data Redacted ***,")
        append("groupScope=$groupScope,")
        append("groupType=$groupType,")
        append("otherAttributes=$otherAttributes,")
        append("realm=$realm,")
        append("samAccountName=$samAccountName,")
        append("sid=$sid")
        append(")")
    }

    override fun hashCode(): Int {
        var result = directoryId?.hashCode() ?: 0
        result = 31 * result + (distinguishedName?.hashCode() ?: 0)
        result = 31 * result + (groupScope?.hashCode() ?: 0)
        result = 31 * result + (groupType?.hashCode() ?: 0)
        result = 31 * result + (otherAttributes?.hashCode() ?: 0)
        result = 31 * result + (realm?.hashCode() ?: 0)
        result = 31 * result + (samAccountName?.hashCode() ?: 0)
        result = 31 * result + (sid?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeGroupResponse

        if (directoryId != other.directoryId) return false
        if (distinguishedName != other.distinguishedName) return false
        if (groupScope != other.groupScope) return false
        if (groupType != other.groupType) return false
        if (otherAttributes != other.otherAttributes) return false
        if (realm != other.realm) return false
        if (samAccountName != other.samAccountName) return false
        if (sid != other.sid) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The identifier of the directory.
         */
        public var directoryId: String? = null

        /**
         * The distinguished name (DN) of the group.
         */
        public var distinguishedName: String? = null

        /**
         * The scope of the AD group.
         */
        public var groupScope: GroupScope? = null

        /**
         * The type of AD group.
         */
        public var groupType: GroupType? = null

        /**
         * The attributes of the group.
         */
        public var otherAttributes: Map<String, AttributeValue>? = null

        /**
         * The realm name.
         */
        public var realm: String? = null

        /**
         * The SAM account name of the group.
         */
        public var samAccountName: String? = null

        /**
         * The security identifier (SID) of the group.
         */
        public var sid: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeGroupResponse) : this() {
            this.directoryId = x.directoryId
            this.distinguishedName = x.distinguishedName
            this.groupScope = x.groupScope
            this.groupType = x.groupType
            this.otherAttributes = x.otherAttributes
            this.realm = x.realm
            this.samAccountName = x.samAccountName
            this.sid = x.sid
        }

        @PublishedApi
        internal fun build(): DescribeGroupResponse = DescribeGroupResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
