/*
 * Maps the service's group-type strings to a closed set of singleton objects. Any string that
 * matches neither known value is kept in SdkUnknown, so it can still be held and passed on.
 */
package aws.sdk.kotlin.services.directoryservicedata.model

public sealed class GroupType {
    public abstract val value: String

    /**
     * A distribution group.
     */
    public object Distribution : GroupType() {
        override val value: String = "Distribution"
        override fun toString(): String = "Distribution"
    }

    /**
     * A security group.
     */
    public object Security : GroupType() {
        override val value: String = "Security"
        override fun toString(): String = "Security"
    }

    public data class SdkUnknown(override val value: String) : GroupType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "security" gives SdkUnknown("security"), not
         * Security.
         */
        public fun fromValue(value: String): GroupType = when (value) {
            "Distribution" -> Distribution
            "Security" -> Security
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the two known objects; SdkUnknown never appears here.
         */
        private val values by lazy { listOf(
            Distribution,
            Security,
        ) }

        public fun values(): List<GroupType> = values
    }
}
