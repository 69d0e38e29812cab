// Stand-in for the outside runtime: the members this library calls, written from its callers.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.sdk.kotlin.runtime.AwsServiceException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

/** The error code and message read from an error response. */
public data class ErrorDetails(public val code: String?, public val message: String?)

/** The same response with its body replaced by the payload already read. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty)

/** Records the error code, message and the response's request id on a service exception. */
public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails?) {
    val attributes = (exception as? AwsServiceException ?: return).sdkErrorMetadata.attributes
    errorDetails?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
    response.headers["X-Amzn-RequestId"]?.let { attributes[ServiceErrorMetadata.RequestId] = it }
}

public fun AwsServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?): Unit = setAseErrorMetadata(this, response, errorDetails)
