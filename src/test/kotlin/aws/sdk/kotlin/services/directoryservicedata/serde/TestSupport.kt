/*
 * Helpers that let the tests drive serializers and deserializers as the host would. They provide
 * one shared ExecutionContext, receive to wrap a status, headers and body into an HttpCall, and
 * bodyText to read a serialized body back.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

val context = ExecutionContext()

/** Hands a response with this status, body and headers to the deserializer, as the host does. */
fun <T> HttpDeserializer.NonStreaming<T>.receive(status: Int, body: String, headers: Map<String, String> = emptyMap()): T {
    val payload = body.encodeToByteArray()
    return deserialize(context, HttpCall(HttpResponse(HttpStatusCode(status), Headers(headers), HttpBody.fromBytes(payload))), payload)
}

/**
 * The body is cast to HttpBody.Bytes, so a request with no body or an empty one throws
 * ClassCastException instead of giving an empty string.
 */
val HttpRequestBuilder.bodyText: String
    get() = (body as HttpBody.Bytes).bytes.decodeToString()
