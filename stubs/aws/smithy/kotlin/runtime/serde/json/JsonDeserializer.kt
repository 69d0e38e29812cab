// Stand-in for the outside runtime: the members this library calls, written from its callers.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads JSON through one jackson-core parser. The parser always stands on the value to read next;
 * reading it leaves the parser on its last token.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.ElementIterator, Deserializer.EntryIterator {
    /**
     * Malformed JSON makes jackson-core throw its own JsonParseException, here or at any later
     * nextToken call, and that exception is not a DeserializationException, unlike the
     * smithy-kotlin JSON reader, which reports malformed input as DeserializationException.
     */
    private val parser = JsonFactory().createParser(payload).apply { nextToken() }

    override fun beginStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        return FieldIterator(descriptor)
    }

    override fun beginList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator = apply { expect(JsonToken.START_ARRAY) }

    override fun beginMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator = apply { expect(JsonToken.START_OBJECT) }

    override fun hasNextElement(): Boolean = parser.nextToken() != JsonToken.END_ARRAY

    override fun hasNextEntry(): Boolean = (parser.nextToken() == JsonToken.FIELD_NAME).also { if (it) parser.nextToken() }

    override fun key(): String = parser.currentName()

    override fun nextHasValue(): Boolean = parser.currentToken() != JsonToken.VALUE_NULL

    override fun deserializeString(): String = expect(JsonToken.VALUE_STRING).text

    override fun deserializeLong(): Long = expect(JsonToken.VALUE_NUMBER_INT).longValue

    override fun deserializeBoolean(): Boolean = when (parser.currentToken()) {
        JsonToken.VALUE_TRUE -> true
        JsonToken.VALUE_FALSE -> false
        else -> throw DeserializationException("expected a boolean, found ${parser.currentToken()}")
    }

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    private fun expect(token: JsonToken) = parser.also {
        if (it.currentToken() != token) throw DeserializationException("expected $token, found ${it.currentToken()}")
    }

    private inner class FieldIterator(private val descriptor: SdkObjectDescriptor) :
        Deserializer.FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {
        override fun findNextFieldIndex(): Int? {
            while (parser.nextToken() == JsonToken.FIELD_NAME) {
                val name = parser.currentName()
                // A member whose value is null counts as absent.
                if (parser.nextToken() == JsonToken.VALUE_NULL) continue
                return descriptor.fields.find { it.serialName == name }?.index ?: -1
            }
            return null
        }

        override fun skipValue() {
            parser.skipChildren()
        }
    }
}
