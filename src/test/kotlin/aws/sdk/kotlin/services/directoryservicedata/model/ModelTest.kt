/*
 * Unit tests for the generated model types: value equality and copy, redaction of sensitive
 * members in toString, refusal of missing required members unless correctErrors runs, and parsing
 * of known and unknown enum wire strings. The last test loads each enum into a fresh class loader
 * after first initializing one chosen variant class. It then checks that the companion's values()
 * lists every variant, whichever class started initialization.
 */
package aws.sdk.kotlin.services.directoryservicedata.model

import java.net.URLClassLoader
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNotEquals
import kotlin.test.assertSame
import kotlin.test.assertTrue

class ModelTest {
    @Test
    fun copyKeepsEveryFieldAndAppliesTheBlock() {
        val request = CreateGroupRequest {
            clientToken = "t"
            directoryId = "d-1"
            groupScope = GroupScope.Universal
            groupType = GroupType.Security
            otherAttributes = mapOf("a" to AttributeValue.Bool(true))
            samAccountName = "admins"
        }
        // copy starts from every field of the source and applies the block on top.
        val renamed = request.copy { samAccountName = "staff" }
        assertEquals("staff", renamed.samAccountName)
        assertNotEquals(request, renamed)
        // Setting the name back must restore equality, so clientToken, directoryId, both enums and
        // otherAttributes were all carried over.
        assertEquals(request, renamed.copy { samAccountName = "admins" })
        assertEquals(request.hashCode(), request.copy().hashCode())

        val update = UpdateGroupRequest { directoryId = "d-1"; updateType = UpdateType.Add }
        assertEquals(update, update.copy())
        assertEquals(AddGroupMemberRequest { groupName = "g"; memberName = "m" }, AddGroupMemberRequest { groupName = "g"; memberName = "m" })
        assertEquals(AddGroupMemberResponse {}, AddGroupMemberResponse {})
        assertEquals(UpdateGroupResponse {}, UpdateGroupResponse {})
    }

    @Test
    fun maskedFieldsNeverPrint() {
        // Every masked value contains "secret" in some letter case; samAccountName and sid stay
        // visible and contain no such text.
        val group = DescribeGroupResponse { distinguishedName = "CN=secret-group"; samAccountName = "admins" }
        val user = User {
            distinguishedName = "CN=secret"
            emailAddress = "secret@example.com"
            givenName = "SecretGiven"
            samAccountName = "jdoe"
            surname = "SecretSurname"
            userPrincipalName = "secret-upn"
        }
        val summary = UserSummary { enabled = true; givenName = "SecretGiven"; samAccountName = "jdoe"; sid = "S-1"; surname = "SecretSurname" }
        for (value in listOf(group, user, summary)) {
            val printed = value.toString()
            assertFalse("secret" in printed.lowercase(), printed)
            assertTrue("*** Sensitive Data Redacted ***" in printed)
        }
    }

    @Test
    fun requiredMembersAreRefusedUnlessCorrected() {
        // Each builder omits a required member, so build throws IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> { UserSummary { samAccountName = "jdoe"; sid = "S-1" } }
        assertFailsWith<IllegalArgumentException> { GroupSummary { groupScope = GroupScope.Global; groupType = GroupType.Security; sid = "S-1" } }
        assertFailsWith<IllegalArgumentException> { User { sid = "S-1" } }
        // On an empty builder, correctErrors fills required members with placeholders: enums
        // become SdkUnknown("no value provided") and strings become "".
        val group = GroupSummary.Builder().correctErrors().build()
        assertEquals(GroupScope.SdkUnknown("no value provided"), group.groupScope)
        assertEquals(GroupType.SdkUnknown("no value provided"), group.groupType)
        assertEquals("", group.samAccountName)
        assertEquals("", User.Builder().correctErrors().build().samAccountName)
    }

    @Test
    fun enumsReadKnownAndUnknownWireValues() {
        val enums: List<Pair<List<Any>, (String) -> Any>> = listOf(
            AccessDeniedReason.values() to AccessDeniedReason::fromValue,
            DirectoryUnavailableReason.values() to DirectoryUnavailableReason::fromValue,
            GroupScope.values() to GroupScope::fromValue,
            GroupType.values() to GroupType::fromValue,
            UpdateType.values() to UpdateType::fromValue,
            ValidationExceptionReason.values() to ValidationExceptionReason::fromValue,
        )
        for ((values, fromValue) in enums) {
            // Parsing a known variant's own wire value must return that same instance, not an
            // equal copy.
            for (known in values) assertSame(known, fromValue(known.wireValue()))
            // An unrecognized string becomes the SdkUnknown variant holding that exact string
            // instead of throwing.
            val unknown = fromValue("SOMETHING_NEW")
            assertEquals("SdkUnknown", unknown::class.simpleName)
            assertEquals("SOMETHING_NEW", unknown.wireValue())
        }
        assertEquals(listOf("DomainLocal", "Global", "Universal", "BuiltinLocal"), GroupScope.values().map { it.value })
        // Both sides are sorted, so only membership counts; these wire values are upper snake
        // case, unlike GroupScope's.
        assertEquals(
            listOf("INVALID_DIRECTORY_STATE", "DIRECTORY_TIMEOUT", "DIRECTORY_RESOURCES_EXCEEDED", "NO_DISK_SPACE", "TRUST_AUTH_FAILURE").sorted(),
            DirectoryUnavailableReason.values().map { it.value }.sorted(),
        )
        assertEquals(GroupType.Distribution, GroupType.fromValue("Distribution"))
    }

    @Test
    fun valuesHoldEveryVariantWhicheverIsReachedFirst() {
        val reachedFirst = mapOf(
            "AccessDeniedReason" to "IamAuth", "DirectoryUnavailableReason" to "NoDiskSpace", "GroupScope" to "Global",
            "GroupType" to "Security", "UpdateType" to "Replace", "ValidationExceptionReason" to "MissingAttribute",
        )
        val classpath = listOf(GroupScope::class.java, Unit::class.java).map { it.protectionDomain.codeSource.location }
        for ((enum, variant) in reachedFirst) {
            // Each enum gets a new loader parented to the platform loader, so none of these
            // classes arrive already initialized from the test's own loader.
            val loader = URLClassLoader(classpath.toTypedArray(), ClassLoader.getPlatformClassLoader())
            val name = "${GroupScope::class.java.packageName}.$enum"
            // Forces the chosen variant to initialize first; under JVM rules the enum type it
            // extends is then initialized while that variant's own initialization is still in
            // progress.
            Class.forName("$name\$$variant", true, loader)
            val type = loader.loadClass(name)
            val companion = type.getField("Companion").get(null)
            // values() is called reflectively on the companion, since the classes come from
            // another loader and cannot be named directly.
            val values = companion.javaClass.getMethod("values").invoke(companion) as List<*>
            // Known variants are the nested classes that extend the enum type directly, minus
            // SdkUnknown.
            val known = type.declaredClasses.filter { it.superclass == type && it.simpleName != "SdkUnknown" }
            // Compares sorted simple names with the toString output of values(), so it relies on
            // each variant printing as its simple name; a missing or null entry makes the lists
            // differ.
            assertEquals(known.map { it.simpleName }.sorted(), values.map { it.toString() }.sorted(), enum)
        }
    }

    /**
     * Extracts the wire string from any of the six enums for the generic loop; any other value
     * fails the test.
     */
    private fun Any.wireValue(): String = when (this) {
        is AccessDeniedReason -> value
        is DirectoryUnavailableReason -> value
        is GroupScope -> value
        is GroupType -> value
        is UpdateType -> value
        is ValidationExceptionReason -> value
        else -> error("not an enum: $this")
    }
}
