/*
 * Turns a DescribeUser HTTP response into a DescribeUserResponse: a non-success status goes to
 * throwDescribeUserError, which always throws; otherwise a builder is filled from the JSON payload
 * and built.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.DescribeUserResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeUserOperationDeserializer : HttpDeserializer.NonStreaming<DescribeUserResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeUserResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDescribeUserError(context, call, payload)
        val builder = DescribeUserResponse.Builder()
        // A null payload leaves every builder field unset.
        payload?.apply {
            builder.deserializeDescribeUserOperationBody(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
