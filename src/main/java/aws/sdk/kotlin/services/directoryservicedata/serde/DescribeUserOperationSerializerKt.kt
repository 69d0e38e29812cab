/*
 * Builds the JSON request body for DescribeUser. Field descriptors name three JSON keys and are
 * gathered into one object descriptor, which serializeStruct uses to write a single JSON object.
 * Each field is written only when its request property is non-null, and the finished serializer
 * output is returned as bytes.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.DescribeUserRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeUserOperationBody(context: ExecutionContext, input: DescribeUserRequest): ByteArray {
    val serializer = JsonSerializer()
    val OTHERATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OtherAttributes"))
    val REALM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Realm"))
    val SAMACCOUNTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SAMAccountName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OTHERATTRIBUTES_DESCRIPTOR)
        field(REALM_DESCRIPTOR)
        field(SAMACCOUNTNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out. A non-null empty list still calls listField, and forEach
        // adds no elements, so an empty array is written.
        input.otherAttributes?.let { listField(OTHERATTRIBUTES_DESCRIPTOR) { it.forEach { el0 -> serializeString(el0) } } }
        input.realm?.let { field(REALM_DESCRIPTOR, it) }
        input.samAccountName?.let { field(SAMACCOUNTNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
