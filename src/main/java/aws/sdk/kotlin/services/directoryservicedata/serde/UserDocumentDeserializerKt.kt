/*
 * Turns a serialized User object into a User model by walking its fields in whatever order they
 * arrive and copying each recognized one onto a User.Builder. Field descriptors are rebuilt on
 * every call and grouped into one object descriptor, and the struct reader reports each incoming
 * field by the index of its matching descriptor. OtherAttributes is read entry by entry, with each
 * value passed to deserializeAttributeValueDocument on the same deserializer. After the struct is
 * consumed the builder is corrected and built, and no setter runs for a field absent from the
 * input.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.AttributeValue
import aws.sdk.kotlin.services.directoryservicedata.model.User
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUserDocument(deserializer: Deserializer): User {
    val builder = User.Builder()
    val DISTINGUISHEDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DistinguishedName"))
    val EMAILADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EmailAddress"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val GIVENNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GivenName"))
    val OTHERATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("OtherAttributes"))
    val SAMACCOUNTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SAMAccountName"))
    val SID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SID"))
    val SURNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Surname"))
    val USERPRINCIPALNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserPrincipalName"))
    // Each descriptor is registered here so that a name read from input can be reported by
    // findNextFieldIndex as that descriptor's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISTINGUISHEDNAME_DESCRIPTOR)
        field(EMAILADDRESS_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(GIVENNAME_DESCRIPTOR)
        field(OTHERATTRIBUTES_DESCRIPTOR)
        field(SAMACCOUNTNAME_DESCRIPTOR)
        field(SID_DESCRIPTOR)
        field(SURNAME_DESCRIPTOR)
        field(USERPRINCIPALNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, and each branch reads exactly
        // one value, so fields may come in any order and a repeated field overwrites the earlier
        // assignment.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DISTINGUISHEDNAME_DESCRIPTOR.index -> builder.distinguishedName = deserializeString()
                EMAILADDRESS_DESCRIPTOR.index -> builder.emailAddress = deserializeString()
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                GIVENNAME_DESCRIPTOR.index -> builder.givenName = deserializeString()
                // The map is built fresh and assigned in one step, so it replaces any earlier
                // OtherAttributes value rather than merging with it; a key repeated inside the map
                // keeps its last value, e.g. keys a, b, a give two entries, with the second value
                // for a.
                OTHERATTRIBUTES_DESCRIPTOR.index -> builder.otherAttributes = deserializer.deserializeMap(OTHERATTRIBUTES_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, AttributeValue>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // entries with a null value are consumed and left out
                        val v0 = if (nextHasValue()) { deserializeAttributeValueDocument(deserializer) } else { deserializeNull(); continue }
                        map0[k0] = v0
                    }
                    map0
                }
                SAMACCOUNTNAME_DESCRIPTOR.index -> builder.samAccountName = deserializeString()
                SID_DESCRIPTOR.index -> builder.sid = deserializeString()
                SURNAME_DESCRIPTOR.index -> builder.surname = deserializeString()
                USERPRINCIPALNAME_DESCRIPTOR.index -> builder.userPrincipalName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Correction runs only after the whole struct has been read, and always before build.
    builder.correctErrors()
    return builder.build()
}
