/*
 * Turns an access-denied HTTP response into an AccessDeniedException. It fills a Builder from the
 * JSON body when one exists, then runs correctErrors on the builder before building it.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException {
        val builder = AccessDeniedException.Builder()
        // A null payload skips parsing, so the exception is built from the builder as constructed.
        if (payload != null) {
            deserializeAccessDeniedExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
