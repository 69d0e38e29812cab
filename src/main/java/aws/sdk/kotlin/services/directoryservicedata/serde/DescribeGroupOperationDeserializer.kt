/*
 * Turns a DescribeGroup HTTP response into a DescribeGroupResponse. Non-success statuses are
 * handed to throwDescribeGroupError, which always throws. On success, the body, if any, is parsed
 * field by field into a builder that is then built.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.DescribeGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeGroupOperationDeserializer : HttpDeserializer.NonStreaming<DescribeGroupResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): DescribeGroupResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeGroupError(context, call, payload)
        }
        val builder = DescribeGroupResponse.Builder()
        // With a null payload no field is read, and the empty builder goes straight to
        // correctErrors and build.
        if (payload != null) {
            deserializeDescribeGroupOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
