/*
 * Writes an AttributeValue as a JSON object keyed by BOOL, N, S or SS, the same names
 * deserializeAttributeValueDocument reads.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.AttributeValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the union as an object holding exactly one member.
 */
internal fun serializeAttributeValueDocument(serializer: Serializer, input: AttributeValue) {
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

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The when must cover every sealed subtype, so a variant added to AttributeValue needs a
        // branch here. SdkUnknown holds no member name or value, so it cannot be written back and
        // throws instead.
        when (input) {
            is AttributeValue.Bool -> field(BOOL_DESCRIPTOR, input.value)
            is AttributeValue.N -> field(N_DESCRIPTOR, input.value)
            is AttributeValue.S -> field(S_DESCRIPTOR, input.value)
            is AttributeValue.Ss -> listField(SS_DESCRIPTOR) {
                // Strings are written in list order, and an empty list gives an empty SS array.
                for (el0 in input.value) serializeString(el0)
            }
            is AttributeValue.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
