/*
 * Handles both outcomes of a ListUsers HTTP response. On failure, throwListUsersError takes the
 * error code and message from the headers and body, hands the same payload bytes to the
 * deserializer for that code, attaches error metadata and throws; a code without a branch yields
 * the base DirectoryServiceDataException. On success, deserializeListUsersOperationBody fills a
 * ListUsersResponse.Builder from the JSON body, reading each Users element through
 * deserializeUserSummaryDocument on the same reader.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.DirectoryServiceDataException
import aws.sdk.kotlin.services.directoryservicedata.model.ListUsersResponse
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

/**
 * Every path throws, so the Nothing return type lets callers place it ahead of success-only code.
 */
internal fun throwListUsersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // wrappedCall is the original call with the payload-carrying response swapped in; it, not
    // call, goes to each exception deserializer.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // ErrorsTest shows the order: an x-amzn-errortype header beats the body, a body "code" key
        // beats "__type", and a "prefix#" or ":suffix" is cut off.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Reached for a body that is not JSON, such as an HTML 502 page: the base exception keeps
        // the parse error as its cause and has no error code.
        throw DirectoryServiceDataException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    val exception: DirectoryServiceDataException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryUnavailableException" -> DirectoryUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryServiceDataException(errorDetails.message)
    }
    // Applied after whichever branch ran, so the fallback exception also carries the code, message
    // and request id.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListUsersOperationBody(builder: ListUsersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val REALM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Realm"))
    val USERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Users"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(REALM_DESCRIPTOR)
        field(USERS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DIRECTORYID_DESCRIPTOR.index -> builder.directoryId = deserializeString()
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                REALM_DESCRIPTOR.index -> builder.realm = deserializeString()
                // A fresh list is assigned each time Users is seen, so a repeated key replaces the
                // earlier list rather than appending to it.
                USERS_DESCRIPTOR.index -> builder.users = buildList {
                    deserializer.deserializeList(USERS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) {
                                deserializeUserSummaryDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            // In OperationsTest.listUsers, a user object followed by null becomes
                            // a list of one UserSummary.
                            el0?.let { add(it) }
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
