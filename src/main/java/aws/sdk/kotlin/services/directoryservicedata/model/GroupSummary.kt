/*
 * Describes a group with four required fields: scope, type, SAM account name and SID. The Builder
 * keeps them nullable while it is filled, and the private constructor rejects any field still null
 * with IllegalArgumentException. correctErrors, if called before build, replaces nulls with
 * placeholder values so build can succeed. invoke and copy call build directly.
 */
package aws.sdk.kotlin.services.directoryservicedata.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GroupSummary private constructor(builder: Builder) {
    /**
     * The scope of the AD group.
     */
    public val groupScope: GroupScope = requireNotNull(builder.groupScope) { "A non-null value must be provided for groupScope" }

    /**
     * The type of AD group.
     */
    public val groupType: GroupType = requireNotNull(builder.groupType) { "A non-null value must be provided for groupType" }

    /**
     * The SAM account name of the group.
     */
    public val samAccountName: String = requireNotNull(builder.samAccountName) { "A non-null value must be provided for samAccountName" }

    /**
     * The security identifier (SID) of the group.
     */
    public val sid: String = requireNotNull(builder.sid) { "A non-null value must be provided for sid" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): GroupSummary = Builder().apply(block).build()
    }

    /**
     * Unlike the nullable models, these fields never print as null.
     */
    override fun toString(): String = buildString {
        append("GroupSummary(")
        append("groupScope=$groupScope,")
        append("groupType=$groupType,")
        append("samAccountName=$samAccountName,")
        append("sid=$sid")
        append(")")
    }

    /**
     * The fields are non-null here, so no null branches are needed. The fields are combined in
     * declaration order with factor 31.
     */
    override fun hashCode(): Int {
        var result = groupScope.hashCode()
        result = 31 * result + (groupType.hashCode())
        result = 31 * result + (samAccountName.hashCode())
        result = 31 * result + (sid.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GroupSummary

        if (groupScope != other.groupScope) return false
        if (groupType != other.groupType) return false
        if (samAccountName != other.samAccountName) return false
        if (sid != other.sid) return false

        return true
    }

    /**
     * The source's values are all non-null, so build fails only if the block sets a field back to
     * null.
     */
    public fun copy(block: Builder.() -> Unit = {}): GroupSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The scope of the AD group.
         */
        public var groupScope: GroupScope? = null

        /**
         * The type of AD group.
         */
        public var groupType: GroupType? = null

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
        internal constructor(x: GroupSummary) : this() {
            this.groupScope = x.groupScope
            this.groupType = x.groupType
            this.samAccountName = x.samAccountName
            this.sid = x.sid
        }

        @PublishedApi
        internal fun build(): GroupSummary = GroupSummary(this)

        // Helps only if called before build, since build does not call it. Enum fields get
        // SdkUnknown("no value provided") and string fields get empty text.
        internal fun correctErrors(): Builder {
            if (groupScope == null) groupScope = GroupScope.SdkUnknown("no value provided")
            if (groupType == null) groupType = GroupType.SdkUnknown("no value provided")
            // An empty string passes requireNotNull, because only null is rejected.
            if (samAccountName == null) samAccountName = ""
            if (sid == null) sid = ""
            return this
        }
    }
}
