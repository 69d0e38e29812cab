/*
 * Carries one page of a user listing: the directory, the realm, the users returned and a nextToken
 * for the following page. A Builder filled through the companion invoke or copy is passed to the
 * private constructor, which reads each field once. equals, hashCode and toString all cover the
 * four fields in the same order: directoryId, nextToken, realm, users.
 */
package aws.sdk.kotlin.services.directoryservicedata.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListUsersResponse private constructor(builder: Builder) {
    /**
     * The identifier of the directory.
     */
    public val directoryId: String? = builder.directoryId

    /**
     * The token for the next page of results.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * The realm name.
     */
    public val realm: String? = builder.realm

    /**
     * The users in the directory.
     */
    public val users: List<UserSummary>? = builder.users

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListUsersResponse = Builder().apply(block).build()
    }

    /**
     * The users list prints through List.toString, which calls each element's own toString, so the
     * output depends on how UserSummary renders itself.
     */
    override fun toString(): String = buildString {
        append("ListUsersResponse(")
        append("directoryId=$directoryId,")
        append("nextToken=$nextToken,")
        append("realm=$realm,")
        append("users=$users")
        append(")")
    }

    override fun hashCode(): Int {
        // With only directoryId = "d" (hash 100) and the other fields null, the result goes 100,
        // 3100, 96100, 2979100.
        var result = directoryId?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (realm?.hashCode() ?: 0)
        result = 31 * result + (users?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListUsersResponse

        if (directoryId != other.directoryId) return false
        if (nextToken != other.nextToken) return false
        if (realm != other.realm) return false
        if (users != other.users) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListUsersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The identifier of the directory.
         */
        public var directoryId: String? = null

        /**
         * The token for the next page of results.
         */
        public var nextToken: String? = null

        /**
         * The realm name.
         */
        public var realm: String? = null

        /**
         * The users in the directory.
         */
        public var users: List<UserSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListUsersResponse) : this() {
            this.directoryId = x.directoryId
            this.nextToken = x.nextToken
            this.realm = x.realm
            // Shares the same list reference as the source response.
            this.users = x.users
        }

        @PublishedApi
        internal fun build(): ListUsersResponse = ListUsersResponse(this)

        // Nothing is required, so the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
