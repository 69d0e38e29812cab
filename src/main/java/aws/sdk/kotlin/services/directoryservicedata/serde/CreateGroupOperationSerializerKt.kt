/*
 * Writes a CreateGroupRequest as the JSON object used for the request body. Each field is written
 * only when it is non-null, except ClientToken. ClientToken always appears, because a token is
 * generated from the execution context's idempotency provider when the input has none. Enums are
 * written as their value strings, and the attribute map is written through
 * serializeAttributeValueDocument.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.CreateGroupRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateGroupOperationBody(context: ExecutionContext, input: CreateGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JSON names in these descriptors are the exact keys written to the body, and they are
    // matched case-sensitively by the service.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val GROUPSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("GroupScope"))
    val GROUPTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("GroupType"))
    val OTHERATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("OtherAttributes"))
    val SAMACCOUNTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SAMAccountName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(GROUPSCOPE_DESCRIPTOR)
        field(GROUPTYPE_DESCRIPTOR)
        field(OTHERATTRIBUTES_DESCRIPTOR)
        field(SAMACCOUNTNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A missing client token is replaced by a generated idempotency token
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // Enum fields are written using their value property, so the wire string comes from the
        // enum's value rather than its Kotlin name.
        input.groupScope?.let { field(GROUPSCOPE_DESCRIPTOR, it.value) }
        input.groupType?.let { field(GROUPTYPE_DESCRIPTOR, it.value) }
        // A null map leaves out the OtherAttributes key. An empty but non-null map still writes an
        // OtherAttributes object with no entries.
        if (input.otherAttributes != null) {
            mapField(OTHERATTRIBUTES_DESCRIPTOR) {
                input.otherAttributes.forEach { (key, value) -> entry(key, asSdkSerializable(value, ::serializeAttributeValueDocument)) }
            }
        }
        input.samAccountName?.let { field(SAMACCOUNTNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
