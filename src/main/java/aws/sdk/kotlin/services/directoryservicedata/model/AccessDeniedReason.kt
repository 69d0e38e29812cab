/*
 * Maps wire strings for access-denial reasons onto three singleton objects, with SdkUnknown
 * holding any string that matches none of them. fromValue turns a string into a reason, value
 * gives the string back, and values lists the known singletons.
 */
package aws.sdk.kotlin.services.directoryservicedata.model

public sealed class AccessDeniedReason {
    public abstract val value: String

    /**
     * The Directory Service Data API is disabled
     */
    public object DataDisabled : AccessDeniedReason() {
        override val value: String = "DATA_DISABLED"
        override fun toString(): String = "DataDisabled"
    }
    /**
     * The request was unauthorized by directory
     */
    public object DirectoryAuth : AccessDeniedReason() {
        override val value: String = "DIRECTORY_AUTH"
        override fun toString(): String = "DirectoryAuth"
    }
    /**
     * The request was unauthorized by IAM
     */
    public object IamAuth : AccessDeniedReason() {
        override val value: String = "IAM_AUTH"
        override fun toString(): String = "IamAuth"
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string are equal.
     */
    public data class SdkUnknown(override val value: String) : AccessDeniedReason() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "iam_auth" becomes SdkUnknown("iam_auth")
         * rather than IamAuth.
         */
        public fun fromValue(value: String): AccessDeniedReason = when (value) {
            "DATA_DISABLED" -> DataDisabled
            "DIRECTORY_AUTH" -> DirectoryAuth
            "IAM_AUTH" -> IamAuth
            else -> SdkUnknown(value)
        }

        /**
         * The list is built on the first call to values() and reused after that, and SdkUnknown is
         * never part of it.
         */
        private val values by lazy { listOf(
            DataDisabled,
            DirectoryAuth,
            IamAuth,
        ) }

        public fun values(): List<AccessDeniedReason> = values
    }
}
