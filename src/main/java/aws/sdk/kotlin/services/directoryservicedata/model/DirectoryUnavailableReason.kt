/*
 * Models a closed set of directory-unavailable reasons as singleton objects, each holding its wire
 * string in value. SdkUnknown covers any string outside that set. fromValue turns a wire string
 * into a case and the value property turns it back, so unknown strings survive the round trip
 * unchanged.
 */
package aws.sdk.kotlin.services.directoryservicedata.model

public sealed class DirectoryUnavailableReason {
    public abstract val value: String

    /**
     * The directory has run out of resources.
     */
    public object DirectoryResourcesExceeded : DirectoryUnavailableReason() {
        override val value: String = "DIRECTORY_RESOURCES_EXCEEDED"
        /**
         * toString returns the object name, which differs from value: DirectoryResourcesExceeded
         * versus DIRECTORY_RESOURCES_EXCEEDED.
         */
        override fun toString(): String = "DirectoryResourcesExceeded"
    }

    /**
     * The directory did not answer in time.
     */
    public object DirectoryTimeout : DirectoryUnavailableReason() {
        override val value: String = "DIRECTORY_TIMEOUT"
        override fun toString(): String = "DirectoryTimeout"
    }

    /**
     * The directory is not in a valid state.
     */
    public object InvalidDirectoryState : DirectoryUnavailableReason() {
        override val value: String = "INVALID_DIRECTORY_STATE"
        override fun toString(): String = "InvalidDirectoryState"
    }

    /**
     * The directory has no disk space left.
     */
    public object NoDiskSpace : DirectoryUnavailableReason() {
        override val value: String = "NO_DISK_SPACE"
        override fun toString(): String = "NoDiskSpace"
    }

    /**
     * Authentication across a trust failed.
     */
    public object TrustAuthFailure : DirectoryUnavailableReason() {
        override val value: String = "TRUST_AUTH_FAILURE"
        override fun toString(): String = "TrustAuthFailure"
    }

    /**
     * A data class, so two SdkUnknown instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: String) : DirectoryUnavailableReason() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "directory_timeout" becomes
         * SdkUnknown("directory_timeout").
         */
        public fun fromValue(value: String): DirectoryUnavailableReason = when (value) {
            "DIRECTORY_RESOURCES_EXCEEDED" -> DirectoryResourcesExceeded
            "DIRECTORY_TIMEOUT" -> DirectoryTimeout
            "INVALID_DIRECTORY_STATE" -> InvalidDirectoryState
            "NO_DISK_SPACE" -> NoDiskSpace
            "TRUST_AUTH_FAILURE" -> TrustAuthFailure
            else -> SdkUnknown(value)
        }

        /**
         * Built on first use. It lists the five known cases and never includes SdkUnknown.
         */
        private val values by lazy { listOf(
            DirectoryResourcesExceeded,
            DirectoryTimeout,
            InvalidDirectoryState,
            NoDiskSpace,
            TrustAuthFailure,
        ) }

        /**
         * Returns the same list object on every call.
         */
        public fun values(): List<DirectoryUnavailableReason> = values
    }
}
