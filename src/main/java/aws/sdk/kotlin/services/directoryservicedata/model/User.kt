package aws.sdk.kotlin.services.directoryservicedata.model

import aws.smithy.kotlin.runtime.SdkDsl

public class User private constructor(builder: Builder) {
    /**
     * The distinguished name (DN) of the user.
     */
    public val distinguishedName: String? = builder.distinguishedName

    /**
     * The primary email address of the user.
     */
    public val emailAddress: String? = builder.emailAddress

    /**
     * Indicates if the user is enabled.
     */
    public val enabled: Boolean? = builder.enabled

    /**
     * The given name of the user.
     */
    public val givenName: String? = builder.givenName

    /**
     * The attributes of the user.
     */
    public val otherAttributes: Map<String, AttributeValue>? = builder.otherAttributes

    /**
     * The SAM account name of the user.
     */
    public val samAccountName: String = requireNotNull(builder.samAccountName) { "A non-null value must be provided for samAccountName" }

    /**
     * The security identifier (SID) of the user.
     */
    public val sid: String? = builder.sid

    /**
     * The last name of the user.
     */
    public val surname: String? = builder.surname

    /**
     * The principal name (UPN) of the user.
     */
    public val userPrincipalName: String? = builder.userPrincipalName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): User = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("User(")
        append("distinguishedName=*** Sensitive Data Redacted ***,")
        append("emailAddress=*** Sensitive Data Redacted ***,")
        append("enabled=$enabled,")
        append("givenName=*** Sensitive Data Redacted ***,")
        append("otherAttributes=$otherAttributes,")
        append("samAccountName=$samAccountName,")
        append("sid=$sid,")
        append("surname=*** Sensitive Data Redacted ***,")
        append("userPrincipalName=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        var result = distinguishedName?.hashCode() ?: 0
        result = 31 * result + (emailAddress?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (givenName?.hashCode() ?: 0)
        result = 31 * result + (otherAttributes?.hashCode() ?: 0)
        result = 31 * result + (samAccountName.hashCode())
        result = 31 * result + (sid?.hashCode() ?: 0)
        result = 31 * result + (surname?.hashCode() ?: 0)
        result = 31 * result + (userPrincipalName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as User

        if (distinguishedName != other.distinguishedName) return false
        if (emailAddress != other.emailAddress) return false
        if (enabled != other.enabled) return false
        if (givenName != other.givenName) return false
        if (otherAttributes != other.otherAttributes) return false
        if (samAccountName != other.samAccountName) return false
        if (sid != other.sid) return false
        if (surname != other.surname) return false
        if (userPrincipalName != other.userPrincipalName) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): User = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The distinguished name (DN) of the user.
         */
        public var distinguishedName: String? = null

        /**
         * The primary email address of the user.
         */
        public var emailAddress: String? = null

        /**
         * Indicates if the user is enabled.
         */
        public var enabled: Boolean? = null

        /**
         * The given name of the user.
         */
        public var givenName: String? = null

        /**
         * The attributes of the user.
         */
        public var otherAttributes: Map<String, AttributeValue>? = null

        /**
         * The SAM account name of the user.
         */
        public var samAccountName: String? = null

        /**
         * The security identifier (SID) of the user.
         */
        public var sid: String? = null

        /**
         * The last name of the user.
         */
        public var surname: String? = null

        /**
         * The principal name (UPN) of the user.
         */
        public var userPrincipalName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: User) : this() {
            this.distinguishedName = x.distinguishedName
            this.emailAddress = x.emailAddress
            this.enabled = x.enabled
            this.givenName = x.givenName
            this.otherAttributes = x.otherAttributes
            this.samAccountName = x.samAccountName
            this.sid = x.sid
            this.surname = x.surname
            this.userPrincipalName = x.userPrincipalName
        }

        @PublishedApi
        internal fun build(): User = User(this)

        internal fun correctErrors(): Builder {
            if (samAccountName == null) samAccountName = ""
            return this
        }
    }
}
