/*
 * Holds the input for listing groups as an immutable value. Callers fill a Builder inside the
 * companion invoke block, and build passes it to the private constructor, which reads each
 * property from the builder once. copy works the other way, seeding a new Builder from an existing
 * request. Every field is optional, and equals, hashCode and toString cover all four fields.
 */
package aws.sdk.kotlin.services.directoryservicedata.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListGroupsRequest private constructor(builder: Builder) {
    /**
     * The identifier of the directory.
     */
    public val directoryId: String? = builder.directoryId

    /**
     * The maximum number of results to return.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * The token for the next page of results.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * The realm name.
     */
    public val realm: String? = builder.realm

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ListGroupsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListGroupsRequest(")
        append("directoryId=$directoryId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("realm=$realm")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with the 31 multiplier, counting null as 0. For
        // example, only maxResults = 5 gives 5, then 155, then 4805, and all fields null gives 0.
        var result = directoryId?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (realm?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListGroupsRequest

        if (directoryId != other.directoryId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (realm != other.realm) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ListGroupsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The identifier of the directory.
         */
        public var directoryId: String? = null

        /**
         * The maximum number of results to return.
         */
        public var maxResults: Int? = null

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

        // Copies all four fields so that copy starts from the existing values. A field added to
        // the class must also be copied here, or copy will drop it.
        @PublishedApi
        internal constructor(x: ListGroupsRequest) : this() {
            this.directoryId = x.directoryId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.realm = x.realm
        }

        @PublishedApi
        internal fun build(): ListGroupsRequest = ListGroupsRequest(this)

        // Returns the builder unchanged because no field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
