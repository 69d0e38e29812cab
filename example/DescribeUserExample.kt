/*
 * Builds a DescribeUser request from the command-line arguments and prints the serialized method,
 * URL, Content-Type header and body. It then wraps standard input and the given status code in a
 * stand-alone HTTP call and prints what the deserializer makes of it. One ExecutionContext is
 * passed to both the serializer and the deserializer.
 */
package example

import aws.sdk.kotlin.services.directoryservicedata.model.DescribeUserRequest
import aws.sdk.kotlin.services.directoryservicedata.model.DirectoryServiceDataException
import aws.sdk.kotlin.services.directoryservicedata.serde.DescribeUserOperationDeserializer
import aws.sdk.kotlin.services.directoryservicedata.serde.DescribeUserOperationSerializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Does the host's part for DescribeUser. Arguments: directory id, SAMAccountName, HTTP status;
 * the response body is read from standard input.
 */
fun main(args: Array<String>) {
    // Destructuring needs at least three arguments: fewer throws an index exception, and any extra
    // ones are ignored.
    val (directoryId, samAccountName, status) = args
    val context = ExecutionContext()
    val request = DescribeUserOperationSerializer().serialize(context, DescribeUserRequest {
        this.directoryId = directoryId
        this.samAccountName = samAccountName
        otherAttributes = listOf("department")
    })
    println("${request.method} ${request.url}")
    println("Content-Type: ${request.headers["Content-Type"]}")
    println((request.body as HttpBody.Bytes).bytes.decodeToString())

    val payload = System.`in`.readBytes()
    // The response carries no headers. status.toInt() throws NumberFormatException if the third
    // argument is not numeric.
    val call = HttpCall(HttpResponse(HttpStatusCode(status.toInt()), Headers(), HttpBody.fromBytes(payload)))
    try {
        // Empty standard input is passed as null, not as a zero-length array.
        println(DescribeUserOperationDeserializer().deserialize(context, call, payload.takeIf { it.isNotEmpty() }))
    } catch (e: DirectoryServiceDataException) {
        // Only service exceptions are caught here, and a missing error code prints as null.
        val errorCode = e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode]
        println("${e::class.simpleName}: ${e.message} (error code: $errorCode)")
    }
}
