/*
 * Reads a serialized UserSummary into its model, covering a five-field subset of the fields read
 * for a full User and with no map field. One descriptor per field is registered in an object
 * descriptor. The function then loops over the incoming fields and assigns each recognized one to
 * a UserSummary.Builder by matching the index that findNextFieldIndex reports.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.UserSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUserSummaryDocument(deserializer: Deserializer): UserSummary {
    val builder = UserSummary.Builder()
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val GIVENNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GivenName"))
    val SAMACCOUNTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SAMAccountName"))
    val SID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SID"))
    val SURNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Surname"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(GIVENNAME_DESCRIPTOR)
        field(SAMACCOUNTNAME_DESCRIPTOR)
        field(SID_DESCRIPTOR)
        field(SURNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields may come in any order. A null index means the object has no more fields and
            // ends the loop, while the value of an unrecognized field is skipped so reading can go
            // on.
            when (findNextFieldIndex()) {
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                GIVENNAME_DESCRIPTOR.index -> builder.givenName = deserializeString()
                SAMACCOUNTNAME_DESCRIPTOR.index -> builder.samAccountName = deserializeString()
                SID_DESCRIPTOR.index -> builder.sid = deserializeString()
                SURNAME_DESCRIPTOR.index -> builder.surname = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Correction and build happen only once the struct has been fully read.
    builder.correctErrors()
    return builder.build()
}
