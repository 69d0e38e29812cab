/*
 * Maps group scope wire strings to singleton objects whose value and toString are the same string.
 * SdkUnknown holds any other string. fromValue parses a string, and value writes it back.
 */
package aws.sdk.kotlin.services.directoryservicedata.model

public sealed class GroupScope {
    public abstract val value: String

    /**
     * The group has domain local scope.
     */
    public object DomainLocal : GroupScope() {
        override val value: String = "DomainLocal"
        override fun toString(): String = "DomainLocal"
    }

    /**
     * The group has global scope.
     */
    public object Global : GroupScope() {
        override val value: String = "Global"
        override fun toString(): String = "Global"
    }

    /**
     * The group has universal scope.
     */
    public object Universal : GroupScope() {
        override val value: String = "Universal"
        override fun toString(): String = "Universal"
    }

    /**
     * The group is a built-in local group.
     */
    public object BuiltinLocal : GroupScope() {
        override val value: String = "BuiltinLocal"
        override fun toString(): String = "BuiltinLocal"
    }

    /**
     * Keeps the raw string so it can be written back unchanged. Equal strings make equal
     * instances.
     */
    public data class SdkUnknown(override val value: String) : GroupScope() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive: "global" is not Global and yields
         * SdkUnknown("global").
         */
        public fun fromValue(value: String): GroupScope = when (value) {
            "DomainLocal" -> DomainLocal
            "Global" -> Global
            "Universal" -> Universal
            "BuiltinLocal" -> BuiltinLocal
            else -> SdkUnknown(value)
        }

        /**
         * Created on first use and holds only the four known scopes.
         */
        private val values by lazy { listOf(
            DomainLocal,
            Global,
            Universal,
            BuiltinLocal,
        ) }

        public fun values(): List<GroupScope> = values
    }
}
