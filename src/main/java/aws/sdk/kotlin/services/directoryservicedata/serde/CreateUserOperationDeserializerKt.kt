/*
 * Handles both outcomes of a create-user call. throwCreateUserError turns an error response into a
 * typed exception and always throws. deserializeCreateUserOperationBody fills a CreateUserResponse
 * builder from a successful JSON body. On the error path, the error code is read from the headers
 * and payload first, and then the call goes to the matching per-error deserializer.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.CreateUserResponse
import aws.sdk.kotlin.services.directoryservicedata.model.DirectoryServiceDataException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwCreateUserError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is wrapped with the payload bytes and the call is copied with it. The per-error
    // deserializers and setAseErrorMetadata then all see a response that carries this body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic service exception wraps the cause, gets
    // metadata with no error details, and is thrown in place of any typed error.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DirectoryServiceDataException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Unknown codes become the generic service exception
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryUnavailableException" -> DirectoryUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryServiceDataException(errorDetails.message)
    }

    // Metadata is attached after the exception is built, both for known codes and for the generic
    // fallback, before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills directoryId, samAccountName and sid from their JSON members. A missing member leaves its
 * builder field untouched, and unknown members are skipped.
 */
internal fun deserializeCreateUserOperationBody(builder: CreateUserResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val SAMACCOUNTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SAMAccountName"))
    val SID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SID"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(SAMACCOUNTNAME_DESCRIPTOR)
        field(SID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DIRECTORYID_DESCRIPTOR.index -> builder.directoryId = deserializeString()
                SAMACCOUNTNAME_DESCRIPTOR.index -> builder.samAccountName = deserializeString()
                SID_DESCRIPTOR.index -> builder.sid = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
