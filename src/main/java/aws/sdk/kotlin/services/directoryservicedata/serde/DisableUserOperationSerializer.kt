/*
 * Builds the HTTP request for DisableUser. It sends a POST to a fixed path, adds DirectoryId as a
 * query parameter when it is present, and uses the JSON body from
 * serializeDisableUserOperationBody. The Content-Type header is added only when a body exists.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.DisableUserRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DisableUserOperationSerializer : HttpSerializer.NonStreaming<DisableUserRequest> {
    override fun serialize(context: ExecutionContext, input: DisableUserRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/Users/DisableUser"
            // Parameters are added in decoded form and encoded with the SmithyLabel
            // percent-encoding rules. A null directoryId adds no query parameter.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.directoryId?.let { add("DirectoryId", it) }
            }
        }
        builder.body = HttpBody.fromBytes(serializeDisableUserOperationBody(context, input))
        // setMissing leaves any Content-Type that is already set unchanged, and an empty body gets
        // no Content-Type at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
