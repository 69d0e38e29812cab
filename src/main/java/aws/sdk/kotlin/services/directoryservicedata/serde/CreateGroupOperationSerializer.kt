/*
 * Builds the HTTP request for CreateGroup: a POST to a fixed path, with DirectoryId as a query
 * parameter and a JSON body from serializeCreateGroupOperationBody. A JSON content type is added
 * when the body is not empty.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.CreateGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateGroupOperationSerializer : HttpSerializer.NonStreaming<CreateGroupRequest> {
    override fun serialize(context: ExecutionContext, input: CreateGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/Groups/CreateGroup"
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // DirectoryId goes in the query string, not the body. When it is null, no
                // parameter is added.
                input.directoryId?.let { add("DirectoryId", it) }
            }
        }

        val payload = serializeCreateGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is set only for a non-empty body and only if it is missing, so a value set
        // earlier on the builder is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
