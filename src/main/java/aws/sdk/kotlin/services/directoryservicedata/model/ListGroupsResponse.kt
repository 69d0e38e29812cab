/*
 * Carries one page of a group listing: the directory and realm, the groups found, and a nextToken
 * for the following page. Instances come only from a Builder through the companion invoke or copy.
 * The private constructor reads each builder field once, so reassigning a builder field afterwards
 * does not change a response that is already built.
 */
package aws.sdk.kotlin.services.directoryservicedata.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListGroupsResponse private constructor(builder: Builder) {
    /**
     * The identifier of the directory.
     */
    public val directoryId: String? = builder.directoryId

    /**
     * The groups in the directory.
     */
    public val groups: List<GroupSummary>? = builder.groups

    /**
     * The token for the next page of results.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * The realm name.
     */
    public val realm: String? = builder.realm

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListGroupsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListGroupsResponse(")
        append("directoryId=$directoryId,")
        append("groups=$groups,")
        append("nextToken=$nextToken,")
        append("realm=$realm")
        append(")")
    }

    override fun hashCode(): Int {
        var result = directoryId?.hashCode() ?: 0
        // groups is hashed through List.hashCode, which depends on each element and on their
        // order.
        result = 31 * result + (groups?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (realm?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListGroupsResponse

        if (directoryId != other.directoryId) return false
        // List equality compares elements pairwise in order, so the same groups in a different
        // order make two responses unequal.
        if (groups != other.groups) return false
        if (nextToken != other.nextToken) return false
        if (realm != other.realm) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListGroupsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The identifier of the directory.
         */
        public var directoryId: String? = null

        /**
         * The groups in the directory.
         */
        public var groups: List<GroupSummary>? = null

        /**
         * The token for the next page of results.
         */
        public var nextToken: String? = null

        /**
         * The realm name.
         */
        public var realm: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListGroupsResponse) : this() {
            this.directoryId = x.directoryId
            // Hands over the list reference itself, not a new list of its elements.
            this.groups = x.groups
            this.nextToken = x.nextToken
            this.realm = x.realm
        }

        @PublishedApi
        internal fun build(): ListGroupsResponse = ListGroupsResponse(this)

        // No field is required, so nothing is defaulted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
