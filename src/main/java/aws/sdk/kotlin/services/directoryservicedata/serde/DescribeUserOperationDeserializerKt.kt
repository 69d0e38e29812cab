/*
 * Reads DescribeUser responses from JSON. throwDescribeUserError pulls the error code from a
 * failed restJson1 response and throws a matching typed exception, or a generic
 * DirectoryServiceDataException for any other code. deserializeDescribeUserOperationBody walks the
 * top-level object of a successful body, matches each member name to a field descriptor and writes
 * the value into the response builder.
 */
package aws.sdk.kotlin.services.directoryservicedata.serde

import aws.sdk.kotlin.services.directoryservicedata.model.AttributeValue
import aws.sdk.kotlin.services.directoryservicedata.model.DescribeUserResponse
import aws.sdk.kotlin.services.directoryservicedata.model.DirectoryServiceDataException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDescribeUserError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes go onto a copy of the response, and a copied call carries that copy to
    // each per-error deserializer.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // Reading the code and message can fail on a malformed body; that failure is wrapped with its
    // cause kept, and metadata is set without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DirectoryServiceDataException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)

        throw e
    }

    // The code picks the deserializer; for example, "ValidationException" goes to
    // ValidationExceptionDeserializer, while a code not listed here, or a null code, reaches the
    // else branch with the parsed message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DirectoryUnavailableException" -> DirectoryUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DirectoryServiceDataException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen before it is thrown; the Nothing return
    // type means callers never continue past this call.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun DescribeUserResponse.Builder.deserializeDescribeUserOperationBody(payload: ByteArray) {
    // Descriptors are rebuilt on each call, and the index each one gets when added to
    // OBJ_DESCRIPTOR is what findNextFieldIndex returns for a matching member name.
    val deserializer = JsonDeserializer(payload)
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val DISTINGUISHEDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DistinguishedName"))
    val EMAILADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EmailAddress"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val GIVENNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GivenName"))
    val OTHERATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("OtherAttributes"))
    val REALM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Realm"))
    val SAMACCOUNTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SAMAccountName"))
    val SID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SID"))
    val SURNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Surname"))
    val USERPRINCIPALNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserPrincipalName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYID_DESCRIPTOR)
        field(DISTINGUISHEDNAME_DESCRIPTOR)
        field(EMAILADDRESS_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(GIVENNAME_DESCRIPTOR)
        field(OTHERATTRIBUTES_DESCRIPTOR)
        field(REALM_DESCRIPTOR)
        field(SAMACCOUNTNAME_DESCRIPTOR)
        field(SID_DESCRIPTOR)
        field(SURNAME_DESCRIPTOR)
        field(USERPRINCIPALNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object; members without a
        // descriptor are skipped, so unknown JSON keys don't fail parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DIRECTORYID_DESCRIPTOR.index -> directoryId = deserializeString()
                DISTINGUISHEDNAME_DESCRIPTOR.index -> distinguishedName = deserializeString()
                EMAILADDRESS_DESCRIPTOR.index -> emailAddress = deserializeString()
                ENABLED_DESCRIPTOR.index -> enabled = deserializeBoolean()
                GIVENNAME_DESCRIPTOR.index -> givenName = deserializeString()
                // OtherAttributes is read as a map from name to AttributeValue, with each value
                // parsed by deserializeAttributeValueDocument on the same deserializer; a repeated
                // key keeps its last value.
                OTHERATTRIBUTES_DESCRIPTOR.index -> otherAttributes = deserializer.deserializeMap(OTHERATTRIBUTES_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, AttributeValue>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // Null map values are consumed and left out of the result
                        val v0 = if (nextHasValue()) {
                            deserializeAttributeValueDocument(deserializer)
                        } else {
                            deserializeNull()
                            // continue jumps to the next hasNextEntry check and skips the store
                            // below.
                            continue
                        }
                        col0[k0] = v0
                    }
                    // The map, possibly empty, becomes otherAttributes; if the OtherAttributes
                    // member is missing, the field stays unset.
                    col0
                }
                REALM_DESCRIPTOR.index -> realm = deserializeString()
                SAMACCOUNTNAME_DESCRIPTOR.index -> samAccountName = deserializeString()
                SID_DESCRIPTOR.index -> sid = deserializeString()
                SURNAME_DESCRIPTOR.index -> surname = deserializeString()
                USERPRINCIPALNAME_DESCRIPTOR.index -> userPrincipalName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
