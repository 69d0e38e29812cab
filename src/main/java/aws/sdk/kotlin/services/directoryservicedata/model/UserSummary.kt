package aws.sdk.kotlin.services.directoryservicedata.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The summary for the updated user
 */
public class UserSummary private constructor(builder: Builder) {
    /**
     * The updated status of the user
     */
    public val enabled: kotlin.Boolean = requireNotNull(builder.enabled) { "A non-null value must be provided for enabled" }

    /**
     * The updated Given name value of the user
     */
    public val givenName: kotlin.String? = builder.givenName

    /**
     * The SAMAccount name value for the user
     */
    public val samAccountName: kotlin.String = requireNotNull(builder.samAccountName) { "A non-null value must be provided for samAccountName" }

    /**
     * Unique identifier within your directory of the user
     */
    public val sid: kotlin.String = requireNotNull(builder.sid) { "A non-null value must be provided for sid" }

    /**
     * The updated surname value of the user
     */
    public val surname: kotlin.String? = builder.surname

    public companion object {
        /**
         * build() throws IllegalArgumentException if enabled, samAccountName or sid is left null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): UserSummary = Builder().apply(block).build()
    }

    /**
     * givenName and surname are always masked, so their values never appear here; the other fields
     * print as they are.
     */
    override fun toString(): kotlin.String = buildString {
        append("UserSummary(")
        append("enabled=$enabled,")
        append("givenName=*** Sensitive Data Redacted ***,")
        append("samAccountName=$samAccountName,")
        append("sid=$sid,")
        append("surname=*** Sensitive Data Redacted ***")
        append(")")
    }

    /**
     * Covers the same five fields as equals; a null optional field adds 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = enabled.hashCode()
        result = 31 * result + (givenName?.hashCode() ?: 0)
        result = 31 * result + (samAccountName.hashCode())
        result = 31 * result + (sid.hashCode())
        result = 31 * result + (surname?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UserSummary

        if (enabled != other.enabled) return false
        if (givenName != other.givenName) return false
        if (samAccountName != other.samAccountName) return false
        if (sid != other.sid) return false
        if (surname != other.surname) return false

        return true
    }

    /**
     * Starts from all current values; build() re-checks the required fields, so setting one to
     * null in block throws.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UserSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The updated status of the user
         */
        public var enabled: kotlin.Boolean? = null

        /**
         * The updated Given name value of the user
         */
        public var givenName: kotlin.String? = null

        /**
         * The SAMAccount name value for the user
         */
        public var samAccountName: kotlin.String? = null

        /**
         * Unique identifier within your directory of the user
         */
        public var sid: kotlin.String? = null

        /**
         * The updated surname value of the user
         */
        public var surname: kotlin.String? = null

        // Public inline functions call these internal members, hence PublishedApi.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UserSummary) : this() {
            this.enabled = x.enabled
            this.givenName = x.givenName
            this.samAccountName = x.samAccountName
            this.sid = x.sid
            this.surname = x.surname
        }

        @PublishedApi
        internal fun build(): UserSummary = UserSummary(this)

        // Gives only the required fields a default (false, "", "") so build() cannot fail their
        // null checks; values already set and the optional names are left untouched.
        internal fun correctErrors(): Builder {
            if (enabled == null) enabled = false
            if (samAccountName == null) samAccountName = ""
            if (sid == null) sid = ""
            return this
        }
    }
}
