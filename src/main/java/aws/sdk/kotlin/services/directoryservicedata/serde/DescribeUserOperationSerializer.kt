/*
 * Builds the HTTP request for DescribeUser: a POST to /Users/DescribeUser with DirectoryId as a
 * query parameter when it is set, and a body from serializeDescribeUserOperationBody.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.DescribeUserRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DescribeUserOperationSerializer : HttpSerializer.NonStreaming<DescribeUserRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeUserRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/Users/DescribeUser"

            // Values are supplied decoded and encoded with the SmithyLabel rules; a null
            // directoryId adds no parameter.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.directoryId?.let { add("DirectoryId", it) }
            }
        }
        val payload = serializeDescribeUserOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and only if no Content-Type header is
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
