/*
 * Builds a ThrottlingException from an error response, taking retryAfterSeconds from the
 * Retry-After header and the message from the JSON body.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.ThrottlingException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ThrottlingExceptionDeserializer : HttpDeserializer.NonStreaming<ThrottlingException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ThrottlingException {
        val response = call.response
        val builder = ThrottlingException.Builder()
        // RetryAfterSeconds comes from the header, not the body
        response.headers["Retry-After"]?.let { builder.retryAfterSeconds = it.toInt() }
        // The body parse only sets message, so it cannot clobber the header value; ErrorsTest
        // turns Retry-After "7" into retryAfterSeconds 7.
        if (payload != null) {
            deserializeThrottlingExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
