/*
 * Parses a JSON error body into the message and reason of a ValidationException.Builder supplied
 * by the caller. It neither corrects nor builds that builder; the caller, such as
 * ValidationExceptionDeserializer, does so.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.ValidationException
import aws.sdk.kotlin.services.directoryservicedata.model.ValidationExceptionReason
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeValidationExceptionError(builder: ValidationException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Reason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are matched by index in any order. Unknown fields are skipped, and a null
            // index ends the object.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Reason arrives as a plain string and is converted through
                // ValidationExceptionReason.fromValue, so what reason holds for unrecognized text
                // depends on that conversion.
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString().let { ValidationExceptionReason.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
