/*
 * Carries the inputs for looking up a user: directory id, SAM account name, realm and the names of
 * extra attributes to return, each optional. A DSL block fills a Builder, and build moves its
 * values into read-only properties. copy refills a Builder from an existing request before
 * applying changes. All four fields, the attribute list included, take part in equals, hashCode
 * and toString.
 */
package aws.sdk.kotlin.services.directoryservicedata.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeUserRequest private constructor(builder: Builder) {
    /**
     * The identifier of the directory.
     */
    public val directoryId: String? = builder.directoryId

    /**
     * The names of the attributes to return.
     */
    public val otherAttributes: List<String>? = builder.otherAttributes

    /**
     * The realm name.
     */
    public val realm: String? = builder.realm

    /**
     * The SAM account name of the user.
     */
    public val samAccountName: String? = builder.samAccountName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): DescribeUserRequest = Builder().apply(block).build()
    }

    /**
     * Nothing is redacted: every field, including the attribute names, appears as plain text.
     */
    override fun toString(): String = buildString {
        append("DescribeUserRequest(")
        append("directoryId=$directoryId,")
        append("otherAttributes=$otherAttributes,")
        append("realm=$realm,")
        append("samAccountName=$samAccountName")
        append(")")
    }

    /**
     * With all four fields null the result is 0. For each field, the running total is multiplied
     * by 31 and the field's hash is added.
     */
    override fun hashCode(): Int {
        var result = directoryId?.hashCode() ?: 0
        result = 31 * result + (otherAttributes?.hashCode() ?: 0)
        result = 31 * result + (realm?.hashCode() ?: 0)
        result = 31 * result + (samAccountName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeUserRequest

        if (directoryId != other.directoryId) return false
        // Order matters: listOf("department","title") is not equal to the same names in reverse
        // order.
        if (otherAttributes != other.otherAttributes) return false
        if (realm != other.realm) return false
        if (samAccountName != other.samAccountName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DescribeUserRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The identifier of the directory.
         */
        public var directoryId: String? = null

        /**
         * The names of the attributes to return.
         */
        public var otherAttributes: List<String>? = null

        /**
         * The realm name.
         */
        public var realm: String? = null

        /**
         * The SAM account name of the user.
         */
        public var samAccountName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeUserRequest) : this() {
            this.directoryId = x.directoryId
            // The copy shares the source's list object rather than getting a new list.
            this.otherAttributes = x.otherAttributes
            this.realm = x.realm
            this.samAccountName = x.samAccountName
        }

        @PublishedApi
        internal fun build(): DescribeUserRequest = DescribeUserRequest(this)

        // There are no defaults to fill in, so the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
