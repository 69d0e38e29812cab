/*
 * Turns an error response into a DirectoryUnavailableException by filling a builder from the JSON
 * payload when there is one, then building it.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.DirectoryUnavailableException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DirectoryUnavailableExceptionDeserializer : HttpDeserializer.NonStreaming<DirectoryUnavailableException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DirectoryUnavailableException {
        val builder = DirectoryUnavailableException.Builder()
        // With a null payload no fields are read, so Message and Reason stay unset on the built
        // exception.
        if (payload != null) { deserializeDirectoryUnavailableExceptionError(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
