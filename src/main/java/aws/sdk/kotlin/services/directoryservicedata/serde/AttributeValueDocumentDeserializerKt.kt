/*
 * Rebuilds the AttributeValue union from a JSON object by reading its members in turn and wrapping
 * each recognised one in the matching subtype. serializeAttributeValueDocument writes the same
 * four member names: BOOL, N, S and SS.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.AttributeValue
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the union; an unknown member name gives SdkUnknown.
 */
internal fun deserializeAttributeValueDocument(deserializer: Deserializer): AttributeValue {
    // Each member found overwrites this, so an object with several members yields the last one
    // read. An empty object leaves it null.
    var value: AttributeValue? = null
    val BOOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("BOOL"))
    val N_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("N"))
    val S_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S"))
    val SS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SS"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BOOL_DESCRIPTOR)
        field(N_DESCRIPTOR)
        field(S_DESCRIPTOR)
        field(SS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                BOOL_DESCRIPTOR.index -> value = AttributeValue.Bool(deserializeBoolean())
                N_DESCRIPTOR.index -> value = AttributeValue.N(deserializeLong())
                S_DESCRIPTOR.index -> value = AttributeValue.S(deserializeString())
                // SS is read through the outer deserializer's list reader, which collects the
                // strings into a fresh ArrayList.
                SS_DESCRIPTOR.index -> value = AttributeValue.Ss(deserializer.deserializeList(SS_DESCRIPTOR) {
                    val col0 = ArrayList<String>()
                    while (hasNextElement()) {
                        // A JSON null inside SS is consumed and dropped, so ["a", null, "b"]
                        // becomes a list of "a" and "b".
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                })
                null -> break@loop
                else -> value = AttributeValue.SdkUnknown.also { skipValue() }
            }
        }
    }
    // An object with no members at all ends here with a DeserializationException instead of a null
    // result.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: AttributeValue")
}
