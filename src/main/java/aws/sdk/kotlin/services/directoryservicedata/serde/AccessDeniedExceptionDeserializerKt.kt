/*
 * Reads the JSON error body of an access-denied response into an existing builder, setting message
 * and reason and skipping every other member.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.AccessDeniedException
import aws.sdk.kotlin.services.directoryservicedata.model.AccessDeniedReason
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAccessDeniedExceptionError(builder: AccessDeniedException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Reason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass reads one member; null means the object has ended. A member not described
            // above is skipped without error, and a repeated member overwrites the earlier value.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Reason arrives as a string and goes through AccessDeniedReason.fromValue, so
                // that function decides how unrecognized values are mapped.
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString().let { AccessDeniedReason.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
