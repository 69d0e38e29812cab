/*
 * Builds the ListGroups HTTP request as a POST to a fixed path. DirectoryId is carried as a query
 * parameter, and the remaining request fields are written as a JSON body by
 * serializeListGroupsOperationBody.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.ListGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListGroupsOperationSerializer : HttpSerializer.NonStreaming<ListGroupsRequest> {
    override fun serialize(context: ExecutionContext, input: ListGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/Groups/ListGroups"
        // Only a non-null DirectoryId is added, encoded with the label rules. The body serializer
        // never writes it.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            if (input.directoryId != null) add("DirectoryId", input.directoryId)
        }
        val payload = serializeListGroupsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when the body is not Empty, and setMissing leaves any value
        // already present untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
