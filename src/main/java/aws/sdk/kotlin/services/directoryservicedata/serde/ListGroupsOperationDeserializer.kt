/*
 * Turns a ListGroups HTTP response into a ListGroupsResponse, or throws the mapped service
 * exception.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.ListGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListGroupsOperationDeserializer : HttpDeserializer.NonStreaming<ListGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListGroupsResponse {
        // throwListGroupsError returns Nothing, so a non-success status never reaches the builder;
        // ErrorsTest shows a 400 with ValidationException throwing that type.
        if (!call.response.status.isSuccess()) throwListGroupsError(context, call, payload)
        val builder = ListGroupsResponse.Builder()
        if (payload != null) {
            deserializeListGroupsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
