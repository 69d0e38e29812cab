/*
 * Adapts the non-streaming HTTP error deserializer contract to ValidationException: an optional
 * response body is parsed onto a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException {
        val builder = ValidationException.Builder()
        // When there is no body, nothing is parsed, but an exception is still built and returned.
        if (payload != null) {
            deserializeValidationExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
