/*
 * Encodes the body fields of a DescribeGroupRequest as one JSON object. OtherAttributes becomes an
 * array of strings, alongside Realm and SAMAccountName. DirectoryId is left out here because the
 * request serializer sends it in the query string instead.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.DescribeGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeGroupOperationBody(context: ExecutionContext, input: DescribeGroupRequest): ByteArray {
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
        // Null fields are omitted rather than written as JSON null. For example, a request with
        // only realm set to "corp" yields {"Realm":"corp"}.
        if (input.otherAttributes != null) {
            listField(OTHERATTRIBUTES_DESCRIPTOR) {
                for (el0 in input.otherAttributes) {
                    serializeString(el0)
                }
            }
        }
        input.realm?.let { field(REALM_DESCRIPTOR, it) }
        input.samAccountName?.let { field(SAMACCOUNTNAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
