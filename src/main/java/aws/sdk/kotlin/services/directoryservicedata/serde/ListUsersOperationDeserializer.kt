/*
 * Turns a ListUsers HTTP reply into a ListUsersResponse. Non-success statuses are routed to
 * throwListUsersError; otherwise a builder is filled from the JSON body.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.ListUsersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListUsersOperationDeserializer : HttpDeserializer.NonStreaming<ListUsersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListUsersResponse {
        if (!call.response.status.isSuccess()) throwListUsersError(context, call, payload)
        val builder = ListUsersResponse.Builder()
        // A null payload skips body parsing, so the builder keeps no values from the body.
        if (payload != null) {
            deserializeListUsersOperationBody(builder, payload)
        }
        // correctErrors runs on every successful path, including a null body, before the response
        // is built.
        builder.correctErrors()
        return builder.build()
    }
}
