/*
 * Turns a failed DisableUser response into a thrown exception. The payload is first attached to a
 * copy of the response and call. The error code is then parsed from the headers and payload. The
 * code chooses one typed exception deserializer, and any unknown code gives a generic
 * DirectoryServiceDataException. Every exception thrown here, including the one for a parse
 * failure, gets error metadata from the wrapped response before it is thrown.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.DirectoryServiceDataException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDisableUserError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries these payload bytes, and wrappedCall passes that response on to
    // the per-code deserializers and the metadata setter.
    val wrappedResponse = call.response.withPayload(payload)

    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Parsing reads the original response headers together with the payload to find the error
        // code and message.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If parsing throws, the code is unknown. The caller gets a generic exception that wraps
        // the cause, and its metadata is set with null error details.
        throw DirectoryServiceDataException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    // The parsed code is matched exactly. A code outside the listed names, such as "SomeNewError",
    // falls to else and produces a generic exception that carries the parsed message.
    throw when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryUnavailableException" -> DirectoryUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryServiceDataException(errorDetails.message)
    }.also {
        // This runs for the typed exceptions as well as the generic one, so each of them gets the
        // same response metadata and parsed error details.
        it.setAseErrorMetadata(wrappedResponse, errorDetails)
    }
}
