/*
 * Builds the HTTP request for DescribeGroup as a POST to a fixed path. The directory ID, when set,
 * is carried as a DirectoryId query parameter, and the remaining fields are JSON-encoded by
 * serializeDescribeGroupOperationBody into the body.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.DescribeGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DescribeGroupOperationSerializer : HttpSerializer.NonStreaming<DescribeGroupRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DescribeGroupRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/Groups/DescribeGroup"
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.directoryId?.let { directoryId ->
                add("DirectoryId", directoryId)
            }
        }
        val payload = serializeDescribeGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder, and the JSON type is only
        // added when the body is not empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
