/*
 * Handles the JSON side of a CreateGroup response. One function turns an error response into a
 * typed exception and throws it. The other copies the DirectoryId, SAMAccountName and SID fields
 * of a success body into a response builder. Both work on the payload bytes that the caller has
 * already read.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.CreateGroupResponse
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

internal fun throwCreateGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the already-read payload, and the call is copied around it,
    // so each exception deserializer below receives a call whose body holds those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body cannot be parsed as a restJson1 error, a generic service exception is thrown. It
    // carries response metadata but no error details, since none could be read.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DirectoryServiceDataException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Map the modeled error code to its exception type; unknown codes become the generic service exception
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryUnavailableException" -> DirectoryUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryServiceDataException(errorDetails.message)
    }

    // The parsed error details are attached to whichever exception was chosen, including the
    // generic one used for unknown codes, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads a success body as one JSON object. For example, {"SID":"x","Extra":1} sets only sid and
 * skips Extra, leaving directoryId and samAccountName unset.
 */
internal fun deserializeCreateGroupOperationBody(builder: CreateGroupResponse.Builder, payload: ByteArray) {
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
            // findNextFieldIndex returns null at the end of the object, which ends the loop.
            // Unknown keys fall to skipValue, so their values are consumed and parsing stays
            // aligned with the next key.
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
