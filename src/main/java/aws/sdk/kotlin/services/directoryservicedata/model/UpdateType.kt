/*
 * Models the update kinds as a closed set of singleton objects, each carrying an upper-case value
 * string and a short display name, plus SdkUnknown to keep any other string. fromValue maps
 * strings onto these cases, and values lists only the known ones.
 */
package aws.sdk.kotlin.services.directoryservicedata.model

public sealed class UpdateType {
    public abstract val value: kotlin.String

    public object Add : UpdateType() {
        override val value: kotlin.String
            get() = "ADD"

        override fun toString(): kotlin.String = "Add"
    }

    public object Remove : UpdateType() {
        override val value: kotlin.String
            get() = "REMOVE"

        override fun toString(): kotlin.String = "Remove"
    }

    public object Replace : UpdateType() {
        override val value: kotlin.String
            get() = "REPLACE"

        override fun toString(): kotlin.String = "Replace"
    }

    public data class SdkUnknown(override val value: kotlin.String) : UpdateType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * Contains all kind of UpdateType
     */
    public companion object {
        /**
         * Built once on first use; it holds the three known objects and never any SdkUnknown.
         */
        private val values: kotlin.collections.List<UpdateType> by lazy { listOf(Add, Remove, Replace) }

        public fun fromValue(value: kotlin.String): UpdateType {
            // Matching is exact and case-sensitive, so "add" becomes SdkUnknown("add") rather than
            // Add.
            return when(value) {
		        "REMOVE" -> Remove
		        "ADD" -> Add
		        "REPLACE" -> Replace
                else -> SdkUnknown(value)
            }
        }

        public fun values(): kotlin.collections.List<UpdateType> = values

    }

}
