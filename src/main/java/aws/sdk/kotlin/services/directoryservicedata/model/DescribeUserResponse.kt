package aws.sdk.kotlin.services.directoryservicedata.model

/**
 * Immutable; built only through Builder. Every field is nullable, so an absent value stays null
 * rather than defaulting.
 */
public class DescribeUserResponse private constructor(builder: Builder) {
    /**
     * The identifier of the directory.
     */
    public val directoryId: kotlin.String? = builder.directoryId

    /**
     * The distinguished name (DN) of a user.
     */
    public val distinguishedName: kotlin.String? = builder.distinguishedName

    /**
     * The primary email address of a user.
     */
    public val emailAddress: kotlin.String? = builder.emailAddress

    /**
     * Indicates if the member is enabled.
     */
    public val enabled: kotlin.Boolean? = builder.enabled

    /**
     * The given name of a user.
     */
    public val givenName: kotlin.String? = builder.givenName

    /**
     * The attributes of a user.
     */
    public val otherAttributes: Map<kotlin.String, aws.sdk.kotlin.services.directoryservicedata.model.AttributeValue>? = builder.otherAttributes

    /**
     * The realm name.
     */
    public val realm: kotlin.String? = builder.realm

    /**
     * The SAM account name of the user object.
     */
    public val samAccountName: kotlin.String? = builder.samAccountName

    /**
     * The security identifier (SID) of a user.
     */
    public val sid: kotlin.String? = builder.sid

    /**
     * The last name of a user.
     */
    public val surname: kotlin.String? = builder.surname

    /**
     * The principal name (UPN) of the user.
     */
    public val userPrincipalName: kotlin.String? = builder.userPrincipalName

    public companion object {
        /**
         * Allows DescribeUserResponse { directoryId = "d" } without a public constructor; unset
         * fields stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.directoryservicedata.model.DescribeUserResponse = Builder().apply(block).build()
    }

    /**
     * The distinguished name, email, given name, surname and UPN print as a fixed mask whatever
     * their value, null included. The other fields print as is. A new field must be added here and
     * its redaction chosen.
     */
    override fun toString(): kotlin.String = buildString {
        append("DescribeUserResponse(")
        append("directoryId=$directoryId,")
        append("distinguishedName=*** Sensitive Data Redacted ***,")
        append("emailAddress=*** Sensitive Data Redacted ***,")
        append("enabled=$enabled,")
        append("givenName=*** Sensitive Data Redacted ***,")
        append("otherAttributes=$otherAttributes,")
        append("realm=$realm,")
        append("samAccountName=$samAccountName,")
        append("sid=$sid,")
        append("surname=*** Sensitive Data Redacted ***,")
        append("userPrincipalName=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Folds all eleven fields in declaration order: result = 31 * result + field hash, with null
     * counting as 0. It must cover the same fields as equals. Int overflow wraps, which is
     * expected.
     */
    override fun hashCode(): kotlin.Int {
        var result = directoryId?.hashCode() ?: 0
        result = 31 * result + (distinguishedName?.hashCode() ?: 0)
        result = 31 * result + (emailAddress?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (givenName?.hashCode() ?: 0)
        result = 31 * result + (otherAttributes?.hashCode() ?: 0)
        result = 31 * result + (realm?.hashCode() ?: 0)
        result = 31 * result + (samAccountName?.hashCode() ?: 0)
        result = 31 * result + (sid?.hashCode() ?: 0)
        result = 31 * result + (surname?.hashCode() ?: 0)
        result = 31 * result + (userPrincipalName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a subclass instance never equals this one.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.directoryservicedata.model.DescribeUserResponse

        if (directoryId != other.directoryId) return false
        if (distinguishedName != other.distinguishedName) return false
        if (emailAddress != other.emailAddress) return false
        if (enabled != other.enabled) return false
        if (givenName != other.givenName) return false
        if (otherAttributes != other.otherAttributes) return false
        if (realm != other.realm) return false
        if (samAccountName != other.samAccountName) return false
        if (sid != other.sid) return false
        if (surname != other.surname) return false
        if (userPrincipalName != other.userPrincipalName) return false

        return true
    }

    /**
     * Starts from this object's values, applies block, and builds a new instance; this one is not
     * changed. otherAttributes is carried by reference, so both objects share the same map.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.directoryservicedata.model.DescribeUserResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The identifier of the directory.
         */
        public var directoryId: kotlin.String? = null

        /**
         * The distinguished name (DN) of a user.
         */
        public var distinguishedName: kotlin.String? = null

        /**
         * The primary email address of a user.
         */
        public var emailAddress: kotlin.String? = null

        /**
         * Indicates if the member is enabled.
         */
        public var enabled: kotlin.Boolean? = null

        /**
         * The given name of a user.
         */
        public var givenName: kotlin.String? = null

        /**
         * The attributes of a user.
         */
        public var otherAttributes: Map<kotlin.String, aws.sdk.kotlin.services.directoryservicedata.model.AttributeValue>? = null

        /**
         * The realm name.
         */
        public var realm: kotlin.String? = null

        /**
         * The SAM account name of the user object.
         */
        public var samAccountName: kotlin.String? = null

        /**
         * The security identifier (SID) of a user.
         */
        public var sid: kotlin.String? = null

        /**
         * The last name of a user.
         */
        public var surname: kotlin.String? = null

        /**
         * The principal name (UPN) of the user.
         */
        public var userPrincipalName: kotlin.String? = null

        // Internal, but @PublishedApi lets public inline code such as invoke and copy call it.
        @PublishedApi
        internal constructor()

        // Field-by-field copy used by copy(). A new property must also be copied here, or copy()
        // silently drops it.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.directoryservicedata.model.DescribeUserResponse) : this() {
            this.directoryId = x.directoryId
            this.distinguishedName = x.distinguishedName
            this.emailAddress = x.emailAddress
            this.enabled = x.enabled
            this.givenName = x.givenName
            this.otherAttributes = x.otherAttributes
            this.realm = x.realm
            this.samAccountName = x.samAccountName
            this.sid = x.sid
            this.surname = x.surname
            this.userPrincipalName = x.userPrincipalName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.directoryservicedata.model.DescribeUserResponse = DescribeUserResponse(this)

        // Returns the same builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
