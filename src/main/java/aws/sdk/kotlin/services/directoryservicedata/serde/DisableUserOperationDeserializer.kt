/*
 * Turns a DisableUser HTTP response into a DisableUserResponse. A non-success status goes to the
 * error path, while a success builds an empty response and never reads the payload.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.DisableUserResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisableUserOperationDeserializer : HttpDeserializer.NonStreaming<DisableUserResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisableUserResponse {
        val response = call.response
        // throwDisableUserError returns Nothing, so the builder lines below run only for a success
        // status.
        if (!response.status.isSuccess()) { throwDisableUserError(context, call, payload) }
        val builder = DisableUserResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
