/*
 * Turns a ListGroups HTTP reply into either a thrown service exception or a filled response
 * builder. On failure, throwListGroupsError parses the restJson1 error code from the headers and
 * payload, picks a matching deserializer, attaches error metadata and throws. On success,
 * deserializeListGroupsOperationBody reads the JSON object field by field into the builder. The
 * error path works from the raw payload bytes, so it rewraps the response and call with those
 * bytes before handing them to the type-specific deserializers.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.DirectoryServiceDataException
import aws.sdk.kotlin.services.directoryservicedata.model.ListGroupsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListGroupsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, a generic exception wrapping the cause is thrown,
    // with metadata taken from the response but with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DirectoryServiceDataException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    
    // The parsed error code selects the exception type. Any code not listed here falls back to the
    // base exception, which carries only the parsed message.
    val exception: DirectoryServiceDataException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryUnavailableException" -> DirectoryUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryServiceDataException(errorDetails.message)
    }
    // Metadata is attached after the type-specific deserializer has run, so every branch,
    // including the fallback, gets the response and parsed error details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

/**
 * The descriptors are rebuilt on every call, and the order of the field calls below sets each
 * descriptor's index.
 */
internal fun deserializeListGroupsOperationBody(builder: ListGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val GROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Groups"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val REALM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Realm"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(GROUPS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(REALM_DESCRIPTOR)
    }
    
    // Fields are matched by descriptor index until findNextFieldIndex returns null at the end of
    // the object. Fields not listed are skipped with skipValue, so extra keys do not stop parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DIRECTORYID_DESCRIPTOR.index -> builder.directoryId = deserializeString()
                GROUPS_DESCRIPTOR.index -> builder.groups = buildList {
                    deserializer.deserializeList(GROUPS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null entry is consumed and then dropped, so a Groups array of
                            // [g1, null, g2] yields a two-element list.
                            val el0 = if (nextHasValue()) {
                                deserializeGroupSummaryDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            el0?.let { add(it) }
                        }
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                REALM_DESCRIPTOR.index -> builder.realm = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
