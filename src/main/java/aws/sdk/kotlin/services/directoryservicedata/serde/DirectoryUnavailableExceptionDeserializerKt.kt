/*
 * Reads the Message and Reason keys of a JSON error body into a DirectoryUnavailableException
 * builder. deserializeStruct walks the object, and findNextFieldIndex returns the index of each
 * known key it reaches. Unknown keys are skipped, and the loop ends when no fields remain. Any
 * field absent from the payload is left untouched on the builder.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.DirectoryUnavailableException
import aws.sdk.kotlin.services.directoryservicedata.model.DirectoryUnavailableReason
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDirectoryUnavailableExceptionError(builder: DirectoryUnavailableException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Reason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key matching neither descriptor falls to skipValue, so extra keys sent by the
            // service do not stop the read.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Reason is read as a plain string and converted with
                // DirectoryUnavailableReason.fromValue, so its value becomes whatever that
                // function maps the string to.
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString().let { DirectoryUnavailableReason.fromValue(it) }
                // A null index means the object has no more fields. This is the only exit from the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
