/*
 * Turns a finished CreateGroup HTTP call into a CreateGroupResponse or a thrown error. A
 * non-success status goes to throwCreateGroupError, which never returns. A success fills a builder
 * from the JSON body, if there is one, and builds it.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.CreateGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateGroupOperationDeserializer : HttpDeserializer.NonStreaming<CreateGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateGroupResponse =
        if (!call.response.status.isSuccess()) {
            throwCreateGroupError(context, call, payload)
        } else {
            val builder = CreateGroupResponse.Builder()
            // A null payload skips parsing, but correctErrors and build still run, so a success
            // with no body still yields a response.
            if (payload != null) {
                deserializeCreateGroupOperationBody(builder, payload)
            }
            builder.correctErrors()
            builder.build()
        }
}
