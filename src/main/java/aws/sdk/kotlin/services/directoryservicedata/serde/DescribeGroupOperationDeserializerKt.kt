/*
 * Parses DescribeGroup responses on both the error path and the success path. On error,
 * throwDescribeGroupError reads the restJson1 error code and message, maps the code to a specific
 * DirectoryServiceDataException subtype, attaches error metadata and throws. On success,
 * deserializeDescribeGroupOperationBody walks the JSON object once and writes each recognised
 * field into the caller's builder, including OtherAttributes as a map of AttributeValue documents.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.AttributeValue
import aws.sdk.kotlin.services.directoryservicedata.model.DescribeGroupResponse
import aws.sdk.kotlin.services.directoryservicedata.model.DirectoryServiceDataException
import aws.sdk.kotlin.services.directoryservicedata.model.GroupScope
import aws.sdk.kotlin.services.directoryservicedata.model.GroupType
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Always ends by throwing, as its Nothing return type requires, and the thrown exception carries
 * error metadata from the wrapped response.
 */
internal fun throwDescribeGroupError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The body arrives here as a separate byte array, so it is put back onto a copy of the
    // response. That way each error deserializer below gets a call whose response holds the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val baseException = DirectoryServiceDataException("Failed to parse response as 'restJson1' error", ex)
        baseException.setAseErrorMetadata(wrappedCall.response, null)
        throw baseException
    }

    // The error code picks the typed exception: for example, code "ValidationException" is built
    // by ValidationExceptionDeserializer. An unrecognised code falls back to the base exception
    // carrying the server's message.
    val errorException: DirectoryServiceDataException = when(errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryUnavailableException" -> DirectoryUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryServiceDataException(errorDetails.message)
    }

    errorException.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw errorException
}

internal fun deserializeDescribeGroupOperationBody(builder: DescribeGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // Descriptors are built on each call. findNextFieldIndex matches incoming JSON keys against
    // the fields registered below, and the when compares the returned index with each descriptor's
    // index.
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val DISTINGUISHEDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DistinguishedName"))
    val GROUPSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("GroupScope"))
    val GROUPTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("GroupType"))
    val OTHERATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("OtherAttributes"))
    val REALM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Realm"))
    val SAMACCOUNTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SAMAccountName"))
    val SID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SID"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(DISTINGUISHEDNAME_DESCRIPTOR)
        field(GROUPSCOPE_DESCRIPTOR)
        field(GROUPTYPE_DESCRIPTOR)
        field(OTHERATTRIBUTES_DESCRIPTOR)
        field(REALM_DESCRIPTOR)
        field(SAMACCOUNTNAME_DESCRIPTOR)
        field(SID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                DIRECTORYID_DESCRIPTOR.index -> builder.directoryId = deserializeString()
                DISTINGUISHEDNAME_DESCRIPTOR.index -> builder.distinguishedName = deserializeString()
                // Enum fields arrive as plain JSON strings and are converted with fromValue.
                GROUPSCOPE_DESCRIPTOR.index -> builder.groupScope = GroupScope.fromValue(deserializeString())
                GROUPTYPE_DESCRIPTOR.index -> builder.groupType = GroupType.fromValue(deserializeString())
                OTHERATTRIBUTES_DESCRIPTOR.index -> builder.otherAttributes =
                    deserializer.deserializeMap(OTHERATTRIBUTES_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, AttributeValue>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // null map values are consumed and dropped
                            val v0 = if (nextHasValue()) { deserializeAttributeValueDocument(deserializer) } else { deserializeNull(); continue }
                            map0[k0] = v0
                        }
                        map0
                    }
                REALM_DESCRIPTOR.index -> builder.realm = deserializeString()
                SAMACCOUNTNAME_DESCRIPTOR.index -> builder.samAccountName = deserializeString()
                SID_DESCRIPTOR.index -> builder.sid = deserializeString()
                // A null index means the object has no more fields. Keys not registered above are
                // skipped with skipValue, so unknown fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
