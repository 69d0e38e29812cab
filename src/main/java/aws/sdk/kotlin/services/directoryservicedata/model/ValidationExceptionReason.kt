/*
 * Maps the fixed set of string codes naming why a request failed validation onto singleton
 * objects, with a fallback that keeps any code not listed. Parsing goes through fromValue, which
 * returns the matching singleton or wraps the raw text in SdkUnknown, and value gives back the
 * exact string again. values() lists every known singleton, so adding a reason means adding an
 * object, a fromValue branch and a list entry together.
 */
package aws.sdk.kotlin.services.directoryservicedata.model

public sealed class ValidationExceptionReason {
    /**
     * The wire string for this reason, matched case-sensitively by fromValue; for SdkUnknown it is
     * whatever text was received.
     */
    public abstract val value: String

    public object AttributeExists : ValidationExceptionReason() {
        override val value: String = "ATTRIBUTE_EXISTS"

        /**
         * toString yields the Kotlin-style name, not the wire code, so logs show AttributeExists
         * while value holds ATTRIBUTE_EXISTS.
         */
        override fun toString(): String = "AttributeExists"
    }

    public object DuplicateAttribute : ValidationExceptionReason() {
        override val value: String = "DUPLICATE_ATTRIBUTE"

        override fun toString(): String = "DuplicateAttribute"
    }

    public object InvalidAttributeForGroup : ValidationExceptionReason() {
        override val value: String = "INVALID_ATTRIBUTE_FOR_GROUP"

        override fun toString(): String = "InvalidAttributeForGroup"
    }

    public object InvalidAttributeForModify : ValidationExceptionReason() {
        override val value: String = "INVALID_ATTRIBUTE_FOR_MODIFY"

        override fun toString(): String = "InvalidAttributeForModify"
    }

    public object InvalidAttributeForSearch : ValidationExceptionReason() {
        override val value: String = "INVALID_ATTRIBUTE_FOR_SEARCH"

        override fun toString(): String = "InvalidAttributeForSearch"
    }

    public object InvalidAttributeForUser : ValidationExceptionReason() {
        override val value: String = "INVALID_ATTRIBUTE_FOR_USER"

        override fun toString(): String = "InvalidAttributeForUser"
    }

    public object InvalidAttributeName : ValidationExceptionReason() {
        override val value: String = "INVALID_ATTRIBUTE_NAME"

        override fun toString(): String = "InvalidAttributeName"
    }

    public object InvalidAttributeValue : ValidationExceptionReason() {
        override val value: String = "INVALID_ATTRIBUTE_VALUE"

        override fun toString(): String = "InvalidAttributeValue"
    }

    public object InvalidDirectoryType : ValidationExceptionReason() {
        override val value: String = "INVALID_DIRECTORY_TYPE"

        override fun toString(): String = "InvalidDirectoryType"
    }

    public object InvalidNextToken : ValidationExceptionReason() {
        override val value: String = "INVALID_NEXT_TOKEN"

        override fun toString(): String = "InvalidNextToken"
    }

    public object InvalidRealm : ValidationExceptionReason() {
        override val value: String = "INVALID_REALM"

        override fun toString(): String = "InvalidRealm"
    }

    public object InvalidSecondaryRegion : ValidationExceptionReason() {
        override val value: String = "INVALID_SECONDARY_REGION"

        override fun toString(): String = "InvalidSecondaryRegion"
    }

    public object LdapSizeLimitExceeded : ValidationExceptionReason() {
        override val value: String = "LDAP_SIZE_LIMIT_EXCEEDED"

        override fun toString(): String = "LdapSizeLimitExceeded"
    }

    public object LdapUnsupportedOperation : ValidationExceptionReason() {
        override val value: String = "LDAP_UNSUPPORTED_OPERATION"

        override fun toString(): String = "LdapUnsupportedOperation"
    }

    public object MissingAttribute : ValidationExceptionReason() {
        override val value: String = "MISSING_ATTRIBUTE"

        override fun toString(): String = "MissingAttribute"
    }

    /**
     * Holds any code outside the known set without failing, so a new reason can still be carried
     * and read back through value. Being a data class, two instances with the same string are
     * equal, unlike the singletons, which compare by identity.
     */
    public data class SdkUnknown(override val value: String) : ValidationExceptionReason() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact string match with no trimming or case folding: "INVALID_REALM" gives InvalidRealm,
         * while "invalid_realm" gives SdkUnknown("invalid_realm"). Calling fromValue(x).value
         * returns x for any input, known or not.
         */
        public fun fromValue(value: String): ValidationExceptionReason = when (value) {
            "ATTRIBUTE_EXISTS" -> AttributeExists
            "DUPLICATE_ATTRIBUTE" -> DuplicateAttribute
            "INVALID_ATTRIBUTE_FOR_GROUP" -> InvalidAttributeForGroup
            "INVALID_ATTRIBUTE_FOR_MODIFY" -> InvalidAttributeForModify
            "INVALID_ATTRIBUTE_FOR_SEARCH" -> InvalidAttributeForSearch
            "INVALID_ATTRIBUTE_FOR_USER" -> InvalidAttributeForUser
            "INVALID_ATTRIBUTE_NAME" -> InvalidAttributeName
            "INVALID_ATTRIBUTE_VALUE" -> InvalidAttributeValue
            "INVALID_DIRECTORY_TYPE" -> InvalidDirectoryType
            "INVALID_NEXT_TOKEN" -> InvalidNextToken
            "INVALID_REALM" -> InvalidRealm
            "INVALID_SECONDARY_REGION" -> InvalidSecondaryRegion
            "LDAP_SIZE_LIMIT_EXCEEDED" -> LdapSizeLimitExceeded
            "LDAP_UNSUPPORTED_OPERATION" -> LdapUnsupportedOperation
            "MISSING_ATTRIBUTE" -> MissingAttribute
            else -> SdkUnknown(value)
        }

        /**
         * Returns the known reasons only; SdkUnknown never appears here because its instances are
         * created per unknown string.
         */
        public fun values(): List<ValidationExceptionReason> = values
        /**
         * Built once, on the first call to values(), and the same list is returned afterwards; it
         * holds the 15 singletons in declaration order, matching the branches of fromValue.
         */
        private val values: List<ValidationExceptionReason> by lazy { listOf(
            AttributeExists,
            DuplicateAttribute,
            InvalidAttributeForGroup,
            InvalidAttributeForModify,
            InvalidAttributeForSearch,
            InvalidAttributeForUser,
            InvalidAttributeName,
            InvalidAttributeValue,
            InvalidDirectoryType,
            InvalidNextToken,
            InvalidRealm,
            InvalidSecondaryRegion,
            LdapSizeLimitExceeded,
            LdapUnsupportedOperation,
            MissingAttribute
        ) }
    }
}
