package aws.sdk.kotlin.services.directoryservicedata.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateGroupRequest private constructor(builder: Builder) {
    /**
     * The client token that is used to uniquely identify a request.
     */
    public val clientToken: String? = builder.clientToken

    /**
     * The identifier of the directory.
     */
    public val directoryId: String? = builder.directoryId

    /**
     * The scope of the AD group.
     */
    public val groupScope: GroupScope? = builder.groupScope

    /**
     * The type of AD group.
     */
    public val groupType: GroupType? = builder.groupType

    /**
     * The attributes to set on the new group.
     */
    public val otherAttributes: Map<String, AttributeValue>? = builder.otherAttributes

    /**
     * The SAM account name of the new group.
     */
    public val samAccountName: String? = builder.samAccountName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): CreateGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateGroupRequest(")
        append("clientToken=$clientToken,")
        append("directoryId=$directoryId,")
        append("groupScope=$groupScope,")
        append("groupType=$groupType,")
        append("otherAttributes=$otherAttributes,")
        append("samAccountName=$samAccountName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (directoryId?.hashCode() ?: 0)
        result = 31 * result + (groupScope?.hashCode() ?: 0)
        result = 31 * result + (groupType?.hashCode() ?: 0)
        result = 31 * result + (otherAttributes?.hashCode() ?: 0)
        result = 31 * result + (samAccountName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateGroupRequest

        if (clientToken != other.clientToken) return false
        if (directoryId != other.directoryId) return false
        if (groupScope != other.groupScope) return false
        if (groupType != other.groupType) return false
        if (otherAttributes != other.otherAttributes) return false
        if (samAccountName != other.samAccountName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreateGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The client token that is used to uniquely identify a request.
         */
        public var clientToken: String? = null

        /**
         * The identifier of the directory.
         */
        public var directoryId: String? = null

        /**
         * The scope of the AD group.
         */
        public var groupScope: GroupScope? = null

        /**
         * The type of AD group.
         */
        public var groupType: GroupType? = null

        /**
         * The attributes to set on the new group.
         */
        public var otherAttributes: Map<String, AttributeValue>? = null

        /**
         * The SAM account name of the new group.
         */
        public var samAccountName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateGroupRequest) : this() {
            this.clientToken = x.clientToken
            this.directoryId = x.directoryId
            this.groupScope = x.groupScope
            this.groupType = x.groupType
            this.otherAttributes = x.otherAttributes
            this.samAccountName = x.samAccountName
        }

        @PublishedApi
        internal fun build(): CreateGroupRequest = CreateGroupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
