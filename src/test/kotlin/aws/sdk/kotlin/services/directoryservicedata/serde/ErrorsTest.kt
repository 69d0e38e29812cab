/*
 * Tests the error path of the operation deserializers. Each error code must become its modeled
 * exception with matching retry, throttling and error-type metadata, and each operation maps only
 * the codes it lists. The code is taken from the header before body fields, with namespace and
 * suffix cut off. A non-JSON body gives a parse failure, and Retry-After becomes
 * retryAfterSeconds. Every test goes through fail, which requires the call to throw.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.AccessDeniedException
import aws.sdk.kotlin.services.directoryservicedata.model.AccessDeniedReason
import aws.sdk.kotlin.services.directoryservicedata.model.ConflictException
import aws.sdk.kotlin.services.directoryservicedata.model.DirectoryServiceDataException
import aws.sdk.kotlin.services.directoryservicedata.model.DirectoryUnavailableException
import aws.sdk.kotlin.services.directoryservicedata.model.DirectoryUnavailableReason
import aws.sdk.kotlin.services.directoryservicedata.model.InternalServerException
import aws.sdk.kotlin.services.directoryservicedata.model.ResourceNotFoundException
import aws.sdk.kotlin.services.directoryservicedata.model.ThrottlingException
import aws.sdk.kotlin.services.directoryservicedata.model.ValidationException
import aws.sdk.kotlin.services.directoryservicedata.model.ValidationExceptionReason
import aws.smithy.kotlin.runtime.ErrorMetadata
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException.ErrorType
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import com.fasterxml.jackson.core.JsonParseException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNull

class ErrorsTest {
    /**
     * Requires receive to throw a DirectoryServiceDataException or a subtype and returns it;
     * headers default to none.
     */
    private fun HttpDeserializer.NonStreaming<*>.fail(status: Int, body: String, headers: Map<String, String> = emptyMap()) =
        assertFailsWith<DirectoryServiceDataException> { receive(status, body, headers) }

    private val DirectoryServiceDataException.attributes get() = sdkErrorMetadata.attributes

    /**
     * reason is the wire string put in the body, or null for none; a null retryable or throttling
     * means that flag must be absent.
     */
    private class Case(val expected: DirectoryServiceDataException, val reason: String?, val retryable: Boolean?, val throttling: Boolean?, val type: ErrorType)

    @Test
    fun eachCodeThrowsItsExceptionWithFlagsAndMetadata() {
        /**
         * Of these cases, only ThrottlingException is flagged as a throttling error, and only
         * InternalServerException has ErrorType.Server.
         */
        val cases = listOf(
            Case(ThrottlingException { message = "slow down" }, null, true, true, ErrorType.Client),
            Case(AccessDeniedException { message = "no"; reason = AccessDeniedReason.IamAuth }, "IAM_AUTH", null, null, ErrorType.Client),
            Case(InternalServerException { message = "oops" }, null, true, false, ErrorType.Server),
            Case(DirectoryUnavailableException { message = "down"; reason = DirectoryUnavailableReason.NoDiskSpace }, "NO_DISK_SPACE", true, false, ErrorType.Client),
            Case(ValidationException { message = "bad"; reason = ValidationExceptionReason.InvalidRealm }, "INVALID_REALM", null, null, ErrorType.Client),
            Case(ConflictException { message = "exists" }, null, null, null, ErrorType.Client),
            Case(ResourceNotFoundException { message = "gone" }, null, null, null, ErrorType.Client),
        )
        for (case in cases) {
            // The class simple name doubles as the wire code, e.g. "ThrottlingException".
            val code = case.expected::class.simpleName!!
            // For the AccessDenied case this gives
            // {"__type":"AccessDeniedException","Message":"no","Reason":"IAM_AUTH"}; the Reason
            // key is left out when the case has none.
            val body = """{"__type":"$code","Message":"${case.expected.message}"${case.reason?.let { ""","Reason":"$it"""" } ?: ""}}"""
            // DisableUser must map all seven codes; the status is 400 in every case, so
            // ErrorType.Server for the internal error comes from the code, not the status.
            val thrown = DisableUserOperationDeserializer().fail(400, body, mapOf("X-Amzn-RequestId" to "req-1"))
            // Equality with a freshly built exception shows that message and reason were read from
            // the body.
            assertEquals(case.expected, thrown, code)
            assertEquals(case.retryable, thrown.attributes[ErrorMetadata.Retryable], code)
            assertEquals(case.throttling, thrown.attributes[ErrorMetadata.ThrottlingError], code)
            assertEquals(case.type, thrown.attributes[ServiceErrorMetadata.ErrorType], code)
            // Code and message metadata echo __type and Message, and the request id comes from the
            // X-Amzn-RequestId header.
            assertEquals(code, thrown.attributes[ServiceErrorMetadata.ErrorCode])
            assertEquals(case.expected.message, thrown.attributes[ServiceErrorMetadata.ErrorMessage])
            assertEquals("req-1", thrown.attributes[ServiceErrorMetadata.RequestId])
        }
    }

    @Test
    fun eachOperationMapsTheCodesItLists() {
        fun codeOf(code: String) = """{"__type":"$code","Message":"m"}"""
        // Each operation gets a code it lists; the status varies, but the body code picks the
        // type.
        assertIs<ConflictException>(CreateGroupOperationDeserializer().fail(409, codeOf("ConflictException")))
        assertIs<ConflictException>(CreateUserOperationDeserializer().fail(409, codeOf("ConflictException")))
        assertIs<ResourceNotFoundException>(DescribeGroupOperationDeserializer().fail(404, codeOf("ResourceNotFoundException")))
        assertIs<ResourceNotFoundException>(DescribeUserOperationDeserializer().fail(404, codeOf("ResourceNotFoundException")))
        assertIs<ValidationException>(ListGroupsOperationDeserializer().fail(400, codeOf("ValidationException")))
        assertIs<ThrottlingException>(ListUsersOperationDeserializer().fail(429, codeOf("ThrottlingException")))
        // A code that an operation does not list gives the base exception with the service message.
        val unlisted = ListGroupsOperationDeserializer().fail(409, codeOf("ConflictException"))
        // Exact class comparison, so any subclass fails here.
        assertEquals(DirectoryServiceDataException::class, unlisted::class)
        assertEquals("m", unlisted.message)
        // The unmapped code is still recorded in the metadata.
        assertEquals("ConflictException", unlisted.attributes[ServiceErrorMetadata.ErrorCode])
    }

    @Test
    fun errorCodeComesFromHeaderElseBodyAndIsCut() {
        val fromHeader = CreateGroupOperationDeserializer().fail(
            400, """{"__type":"ConflictException","message":"lower"}""", mapOf("x-amzn-errortype" to "ValidationException:http://internal/"),
        )
        assertIs<ValidationException>(fromHeader)
        // A lowercase "message" key still supplies the message metadata.
        assertEquals("lower", fromHeader.attributes[ServiceErrorMetadata.ErrorMessage])
        // Without the header, a body "code" key is preferred to __type, and both "com.example#"
        // and ":extra" are removed.
        val fromCode = DescribeUserOperationDeserializer().fail(
            500, """{"code":"com.example#InternalServerException:extra","__type":"ConflictException","Message":"m"}""",
        )
        assertIs<InternalServerException>(fromCode)
        assertEquals("InternalServerException", fromCode.attributes[ServiceErrorMetadata.ErrorCode])
        // A namespaced __type on its own resolves too, even with no Message in the body.
        assertIs<AccessDeniedException>(DescribeGroupOperationDeserializer().fail(403, """{"__type":"com.example#AccessDeniedException"}"""))
    }

    @Test
    fun errorBodyThatIsNotJsonGivesParseFailure() {
        val thrown = ListUsersOperationDeserializer().fail(502, "<html>Bad Gateway</html>", mapOf("X-Amzn-RequestId" to "req-2"))
        assertEquals(DirectoryServiceDataException::class, thrown::class)
        // The base exception carries a fixed message and Jackson's JsonParseException as its
        // cause.
        assertEquals("Failed to parse response as 'restJson1' error", thrown.message)
        assertIs<JsonParseException>(thrown.cause)
        // No code could be read, yet the request id still arrives because it comes from the
        // headers.
        assertNull(thrown.attributes[ServiceErrorMetadata.ErrorCode])
        assertEquals("req-2", thrown.attributes[ServiceErrorMetadata.RequestId])
    }

    @Test
    fun retryAfterHeaderGivesRetryAfterSeconds() {
        // The header name here is cased "X-Amzn-Errortype", unlike the lowercase one above, and
        // both select the code; Retry-After "7" becomes retryAfterSeconds 7 next to the body's
        // message.
        val thrown = CreateUserOperationDeserializer().fail(429, """{"Message":"slow"}""", mapOf("X-Amzn-Errortype" to "ThrottlingException", "Retry-After" to "7"))
        assertEquals(ThrottlingException { message = "slow"; retryAfterSeconds = 7 }, thrown)
    }
}
