/*
 * Calls the operation serializers and deserializers directly through the shared context, with no
 * network call. Requests come back as HttpRequestBuilder values, and responses are fed in as fixed
 * JSON strings through receive. The tests pin the wire rules: a client token is made when none is
 * set, and DirectoryId travels only as a percent-encoded query parameter. The four AttributeValue
 * members round-trip as tagged objects, and unknown fields and enum values are tolerated on read.
 * Required members a response leaves out are filled with defaults.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.AttributeValue
import aws.sdk.kotlin.services.directoryservicedata.model.CreateGroupRequest
import aws.sdk.kotlin.services.directoryservicedata.model.DescribeGroupRequest
import aws.sdk.kotlin.services.directoryservicedata.model.DisableUserRequest
import aws.sdk.kotlin.services.directoryservicedata.model.GroupScope
import aws.sdk.kotlin.services.directoryservicedata.model.GroupSummary
import aws.sdk.kotlin.services.directoryservicedata.model.GroupType
import aws.sdk.kotlin.services.directoryservicedata.model.ListGroupsRequest
import aws.sdk.kotlin.services.directoryservicedata.model.UserSummary
import aws.smithy.kotlin.runtime.serde.SerializationException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class SerdeRulesTest {
    /**
     * Captures a run of 36 hex digits and dashes, the length of a hyphenated UUID string; group 1
     * is the token itself.
     */
    private val token = Regex(""""ClientToken":"([0-9a-f-]{36})"""")

    @Test
    fun missingClientTokenIsGeneratedFreshEachCall() {
        // clientToken is left unset, and each request object is serialized twice, so four distinct
        // tokens show that a fresh token is made on every serialize call. A token is not kept on
        // the request and not shared across operations.
        val createGroup = CreateGroupRequest { samAccountName = "admins" }
        val disableUser = DisableUserRequest { samAccountName = "jdoe" }
        val bodies = listOf(
            CreateGroupOperationSerializer().serialize(context, createGroup).bodyText,
            CreateGroupOperationSerializer().serialize(context, createGroup).bodyText,
            DisableUserOperationSerializer().serialize(context, disableUser).bodyText,
            DisableUserOperationSerializer().serialize(context, disableUser).bodyText,
        )
        // requireNotNull takes the body as its message, so a body without a token is shown in the
        // failure.
        val tokens = bodies.map { requireNotNull(token.find(it)) { it }.groupValues[1] }
        assertEquals(4, tokens.toSet().size)
    }

    @Test
    fun directoryIdIsLeftOutWhenNullAndPercentEncoded() {
        // With no directoryId the URL has no query string at all, and the body is still written as
        // an empty object.
        val empty = ListGroupsOperationSerializer().serialize(context, ListGroupsRequest {})
        assertEquals("/Groups/ListGroups", empty.url.toString())
        assertEquals("{}", empty.bodyText)
        // Space, slash and both UTF-8 bytes of é are escaped, while ~ is left as is; for example,
        // é becomes %C3%A9.
        val encoded = DescribeGroupOperationSerializer().serialize(context, DescribeGroupRequest { directoryId = "d 1/é~" })
        assertEquals("/Groups/DescribeGroup?DirectoryId=d%201%2F%C3%A9~", encoded.url.toString())
        // & becomes %26, so it cannot split the value into a second parameter.
        val disabled = DisableUserOperationSerializer().serialize(context, DisableUserRequest { directoryId = "a&b" })
        assertEquals("/Users/DisableUser?DirectoryId=a%26b", disabled.url.toString())
    }

    @Test
    fun everyAttributeValueMemberIsWrittenAndReadBack() {
        val attributes = mapOf(
            "flag" to AttributeValue.Bool(false),
            "count" to AttributeValue.N(9_000_000_000),
            "name" to AttributeValue.S("x"),
            "names" to AttributeValue.Ss(listOf("a", "b")),
        )
        // N holds 9,000,000,000, which is beyond Int range, so it must be carried as a Long; the
        // expected text also fixes the map entries in insertion order.
        val body = CreateGroupOperationSerializer().serialize(context, CreateGroupRequest { clientToken = "t"; otherAttributes = attributes }).bodyText
        assertEquals(
            """{"ClientToken":"t","OtherAttributes":{"flag":{"BOOL":false},"count":{"N":9000000000},"name":{"S":"x"},"names":{"SS":["a","b"]}}}""",
            body,
        )
        // The request body with its ClientToken cut out is read back as a DescribeGroup response
        // and must give the same four values.
        val read = DescribeGroupOperationDeserializer().receive(200, body.replace(""""ClientToken":"t",""", ""))
        assertEquals(attributes, read.otherAttributes)
        // A member tag the reader does not know, even with a nested value, is read as SdkUnknown
        // instead of failing.
        val unknown = DescribeUserOperationDeserializer().receive(200, """{"OtherAttributes":{"x":{"NEW":{"deep":[1]}}}}""")
        assertEquals(mapOf("x" to AttributeValue.SdkUnknown), unknown.otherAttributes)
        // SdkUnknown can be read but not written: serializing it throws SerializationException.
        assertFailsWith<SerializationException> {
            CreateGroupOperationSerializer().serialize(context, CreateGroupRequest { otherAttributes = mapOf("x" to AttributeValue.SdkUnknown) })
        }
    }

    @Test
    fun unknownFieldsAreSkippedAndNullMembersAreAbsent() {
        // The body mixes unknown members holding nested arrays and nulls, an explicit null for a
        // known member, and an enum value outside the known set.
        val response = DescribeGroupOperationDeserializer().receive(
            200,
            """{"Extra":{"nested":[1,{"a":null}]},"DirectoryId":null,"GroupScope":"Future","SAMAccountName":"admins","More":[true]}""",
        )
        // An explicit null leaves the member null, the same as leaving it out.
        assertNull(response.directoryId)
        // An unrecognised enum string is kept inside SdkUnknown rather than rejected.
        assertEquals(GroupScope.SdkUnknown("Future"), response.groupScope)
        assertEquals("admins", response.samAccountName)
    }

    @Test
    fun deserializingFillsMissingRequiredMembers() {
        // The group gives only SAMAccountName, so the reader fills the other required members:
        // each enum becomes SdkUnknown("no value provided") and the string SID becomes "".
        val groups = ListGroupsOperationDeserializer().receive(200, """{"Groups":[{"SAMAccountName":"admins"}]}""").groups
        val expectedGroup = GroupSummary {
            groupScope = GroupScope.SdkUnknown("no value provided")
            groupType = GroupType.SdkUnknown("no value provided")
            samAccountName = "admins"
            sid = ""
        }
        assertEquals(listOf(expectedGroup), groups)
        // For users, the missing boolean enabled becomes false and the missing SAMAccountName
        // becomes an empty string.
        val users = ListUsersOperationDeserializer().receive(200, """{"Users":[{"SID":"S-1"}]}""").users
        assertEquals(listOf(UserSummary { enabled = false; samAccountName = ""; sid = "S-1" }), users)
    }
}
