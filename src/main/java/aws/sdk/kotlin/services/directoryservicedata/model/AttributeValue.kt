package aws.sdk.kotlin.services.directoryservicedata.model

public sealed class AttributeValue {
    /**
     * A Boolean value.
     */
    public data class Bool(val value: Boolean) : AttributeValue()

    /**
     * A number value.
     */
    public data class N(val value: Long) : AttributeValue()

    /**
     * A string value.
     */
    public data class S(val value: String) : AttributeValue()

    /**
     * A list of string values.
     */
    public data class Ss(val value: List<String>) : AttributeValue()

    /**
     * A member this model does not know.
     */
    public object SdkUnknown : AttributeValue()
}
