/*
 * Round-trip tests for the operation serializers and deserializers. Each request model is
 * serialized, and its method, URL, content type and JSON body are compared with exact strings. A
 * canned success body is then passed to the matching deserializer, and the result is compared with
 * an expected response model. The exact strings fix key names and order, where DirectoryId goes,
 * and that null entries in received lists and maps are dropped.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.AttributeValue
import aws.sdk.kotlin.services.directoryservicedata.model.CreateGroupRequest
import aws.sdk.kotlin.services.directoryservicedata.model.CreateGroupResponse
import aws.sdk.kotlin.services.directoryservicedata.model.CreateUserResponse
import aws.sdk.kotlin.services.directoryservicedata.model.DescribeGroupRequest
import aws.sdk.kotlin.services.directoryservicedata.model.DescribeGroupResponse
import aws.sdk.kotlin.services.directoryservicedata.model.DescribeUserRequest
import aws.sdk.kotlin.services.directoryservicedata.model.DescribeUserResponse
import aws.sdk.kotlin.services.directoryservicedata.model.DisableUserRequest
import aws.sdk.kotlin.services.directoryservicedata.model.DisableUserResponse
import aws.sdk.kotlin.services.directoryservicedata.model.GroupScope
import aws.sdk.kotlin.services.directoryservicedata.model.GroupSummary
import aws.sdk.kotlin.services.directoryservicedata.model.GroupType
import aws.sdk.kotlin.services.directoryservicedata.model.ListGroupsRequest
import aws.sdk.kotlin.services.directoryservicedata.model.ListGroupsResponse
import aws.sdk.kotlin.services.directoryservicedata.model.ListUsersResponse
import aws.sdk.kotlin.services.directoryservicedata.model.UserSummary
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse

class OperationsTest {
    /**
     * Holds the checks every serialized request shares: POST, a JSON content type and the full URL
     * with its query. The body must match byte for byte, so key order and omitted keys matter.
     */
    private fun assertRequest(request: HttpRequestBuilder, url: String, body: String) {
        assertEquals(HttpMethod.POST, request.method)
        assertEquals(url, request.url.toString())
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals(body, request.bodyText)
    }

    @Test
    fun createGroup() {
        val request = CreateGroupOperationSerializer().serialize(context, CreateGroupRequest {
            clientToken = "token-1"
            directoryId = "d-1"
            groupScope = GroupScope.Global
            groupType = GroupType.Security
            otherAttributes = mapOf("description" to AttributeValue.S("Admins"))
            samAccountName = "admins"
        })
        // directoryId leaves the body and appears only as the DirectoryId query parameter;
        // AttributeValue.S("Admins") serializes as the tagged object {"S":"Admins"}.
        assertRequest(
            request, "/Groups/CreateGroup?DirectoryId=d-1",
            """{"ClientToken":"token-1","GroupScope":"Global","GroupType":"Security","OtherAttributes":{"description":{"S":"Admins"}},"SAMAccountName":"admins"}""",
        )
        // A 200 status makes receive return the parsed response rather than throw.
        val response = CreateGroupOperationDeserializer().receive(200, """{"DirectoryId":"d-1","SAMAccountName":"admins","SID":"S-1"}""")
        assertEquals(CreateGroupResponse { directoryId = "d-1"; samAccountName = "admins"; sid = "S-1" }, response)
    }

    @Test
    fun createUser() {
        // Only the response side of CreateUser is exercised.
        val response = CreateUserOperationDeserializer().receive(200, """{"DirectoryId":"d-1","SAMAccountName":"jdoe","SID":"S-2"}""")
        assertEquals(CreateUserResponse { directoryId = "d-1"; samAccountName = "jdoe"; sid = "S-2" }, response)
    }

    @Test
    fun describeGroup() {
        val request = DescribeGroupOperationSerializer().serialize(context, DescribeGroupRequest {
            directoryId = "d-1"
            // In the request, otherAttributes is a list of attribute names, whereas the response
            // returns a map of values.
            otherAttributes = listOf("description", "member")
            realm = "corp.example.com"
            samAccountName = "admins"
        })
        // Realm stays in the body, unlike DirectoryId.
        assertRequest(
            request, "/Groups/DescribeGroup?DirectoryId=d-1",
            """{"OtherAttributes":["description","member"],"Realm":"corp.example.com","SAMAccountName":"admins"}""",
        )
        // The body spans two lines; whitespace between JSON tokens does not affect parsing.
        val response = DescribeGroupOperationDeserializer().receive(
            200,
            """{"DirectoryId":"d-1","DistinguishedName":"CN=admins","GroupScope":"DomainLocal","GroupType":"Distribution",
               "OtherAttributes":{"description":{"S":"Admins"},"member":null},"Realm":"corp.example.com","SAMAccountName":"admins","SID":"S-3"}""",
        )
        val expected = DescribeGroupResponse {
            directoryId = "d-1"
            distinguishedName = "CN=admins"
            groupScope = GroupScope.DomainLocal
            groupType = GroupType.Distribution
            // Only description is expected: the member entry, null on the wire, is not kept in the
            // map.
            otherAttributes = mapOf("description" to AttributeValue.S("Admins"))
            realm = "corp.example.com"
            samAccountName = "admins"
            sid = "S-3"
        }
        // Equality also confirms that "DomainLocal" and "Distribution" parsed to known enum
        // variants rather than SdkUnknown.
        assertEquals(expected, response)
    }

    @Test
    fun describeUser() {
        val request = DescribeUserOperationSerializer().serialize(context, DescribeUserRequest {
            directoryId = "d-1"
            otherAttributes = listOf("department")
            realm = "corp.example.com"
            samAccountName = "jdoe"
        })
        // Same path shape as DescribeGroup, but under /Users.
        assertRequest(
            request, "/Users/DescribeUser?DirectoryId=d-1",
            """{"OtherAttributes":["department"],"Realm":"corp.example.com","SAMAccountName":"jdoe"}""",
        )
        // Enabled arrives as a JSON boolean and maps to enabled = true.
        val response = DescribeUserOperationDeserializer().receive(
            200,
            """{"DirectoryId":"d-1","DistinguishedName":"CN=jdoe","EmailAddress":"jdoe@example.com","Enabled":true,"GivenName":"John",
               "OtherAttributes":{"department":{"S":"Eng"}},"Realm":"corp.example.com","SAMAccountName":"jdoe","SID":"S-4",
               "Surname":"Doe","UserPrincipalName":"jdoe@corp.example.com"}""",
        )
        // The expected object lists every member the body sent, so any key dropped in parsing
        // would break equality.
        val expected = DescribeUserResponse {
            directoryId = "d-1"
            distinguishedName = "CN=jdoe"
            emailAddress = "jdoe@example.com"
            enabled = true
            givenName = "John"
            otherAttributes = mapOf("department" to AttributeValue.S("Eng"))
            realm = "corp.example.com"
            samAccountName = "jdoe"
            sid = "S-4"
            surname = "Doe"
            userPrincipalName = "jdoe@corp.example.com"
        }
        assertEquals(expected, response)
        // These fragments come from distinguishedName, emailAddress or userPrincipalName,
        // givenName and surname, none of which may appear in toString; plain "jdoe" is not
        // checked.
        listOf("CN=jdoe", "jdoe@", "John", "Doe").forEach { assertFalse(it in response.toString(), it) }
    }

    @Test
    fun disableUser() {
        val request = DisableUserOperationSerializer().serialize(context, DisableUserRequest {
            clientToken = "token-2"
            directoryId = "d-1"
            samAccountName = "jdoe"
        })
        // The body holds only ClientToken and SAMAccountName, with DirectoryId moved to the query.
        assertRequest(request, "/Users/DisableUser?DirectoryId=d-1", """{"ClientToken":"token-2","SAMAccountName":"jdoe"}""")
        // An empty JSON object is a complete DisableUser response.
        assertEquals(DisableUserResponse {}, DisableUserOperationDeserializer().receive(200, "{}"))
    }

    @Test
    fun listGroups() {
        val request = ListGroupsOperationSerializer().serialize(context, ListGroupsRequest {
            directoryId = "d-1"
            maxResults = 10
            nextToken = "next-1"
            realm = "corp.example.com"
        })
        // maxResults is written as a bare JSON number, 10.
        assertRequest(request, "/Groups/ListGroups?DirectoryId=d-1", """{"MaxResults":10,"NextToken":"next-1","Realm":"corp.example.com"}""")
        // Two array entries, an object and a null, must yield a one-element groups list.
        val response = ListGroupsOperationDeserializer().receive(
            200,
            """{"DirectoryId":"d-1","Groups":[{"GroupScope":"Global","GroupType":"Security","SAMAccountName":"admins","SID":"S-5"},null],
               "NextToken":"next-2","Realm":"corp.example.com"}""",
        )
        val expected = ListGroupsResponse {
            directoryId = "d-1"
            groups = listOf(GroupSummary { groupScope = GroupScope.Global; groupType = GroupType.Security; samAccountName = "admins"; sid = "S-5" })
            nextToken = "next-2"
            realm = "corp.example.com"
        }
        assertEquals(expected, response)
    }

    @Test
    fun listUsers() {
        // The user element has only five keys; the trailing null is dropped as in listGroups.
        val response = ListUsersOperationDeserializer().receive(
            200,
            """{"DirectoryId":"d-1","NextToken":"next-3","Realm":"corp.example.com",
               "Users":[{"Enabled":true,"GivenName":"John","SAMAccountName":"jdoe","SID":"S-6","Surname":"Doe"},null]}""",
        )
        val expected = ListUsersResponse {
            directoryId = "d-1"
            nextToken = "next-3"
            realm = "corp.example.com"
            users = listOf(UserSummary { enabled = true; givenName = "John"; samAccountName = "jdoe"; sid = "S-6"; surname = "Doe" })
        }
        // Equality covers every field, including the filtered users list.
        assertEquals(expected, response)
    }
}
