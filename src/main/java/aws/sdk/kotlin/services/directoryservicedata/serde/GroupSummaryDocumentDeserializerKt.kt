/*
 * Reads one JSON object from a caller-supplied Deserializer into a GroupSummary. Four field
 * descriptors tie the wire keys to builder members, and the loop accepts them in any order while
 * skipping keys it does not know. Both enum members go through fromValue, so an unrecognized
 * string becomes an SdkUnknown value instead of an error.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.GroupScope
import aws.sdk.kotlin.services.directoryservicedata.model.GroupSummary
import aws.sdk.kotlin.services.directoryservicedata.model.GroupType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGroupSummaryDocument(deserializer: Deserializer): GroupSummary {
    val builder = GroupSummary.Builder()
    val GROUPSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("GroupScope"))
    val GROUPTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("GroupType"))
    val SAMACCOUNTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SAMAccountName"))
    val SID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SID"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUPSCOPE_DESCRIPTOR)
        field(GROUPTYPE_DESCRIPTOR)
        field(SAMACCOUNTNAME_DESCRIPTOR)
        field(SID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has closed; any key without a descriptor falls to
            // skipValue.
            when (findNextFieldIndex()) {
                GROUPSCOPE_DESCRIPTOR.index -> builder.groupScope = GroupScope.fromValue(deserializeString())
                GROUPTYPE_DESCRIPTOR.index -> builder.groupType = GroupType.fromValue(deserializeString())
                SAMACCOUNTNAME_DESCRIPTOR.index -> builder.samAccountName = deserializeString()
                SID_DESCRIPTOR.index -> builder.sid = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Must run before build. ModelTest shows build refusing a GroupSummary without samAccountName,
    // while correctErrors on an empty builder supplies SdkUnknown("no value provided") for both
    // enums and "" for samAccountName.
    builder.correctErrors()
    return builder.build()
}
