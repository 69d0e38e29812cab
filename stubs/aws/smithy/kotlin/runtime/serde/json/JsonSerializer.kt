// Stand-in for the outside runtime: the members this library calls, written from its callers.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JsonFactory
import java.io.ByteArrayOutputStream

/** Writes JSON through one jackson-core generator; nested values are written where it stands. */
public class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val buffer = ByteArrayOutputStream()
    private val generator = JsonFactory().createGenerator(buffer)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }

    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = generator.writeStringField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = generator.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Long): Unit = generator.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean): Unit = generator.writeBooleanField(descriptor.serialName, value)

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        generator.writeObjectFieldStart(descriptor.serialName)
        block()
        generator.writeEndObject()
    }

    override fun endStruct(): Unit = generator.writeEndObject()

    override fun serializeString(value: String): Unit = generator.writeString(value)

    override fun entry(key: String, value: SdkSerializable?) {
        generator.writeFieldName(key)
        if (value == null) generator.writeNull() else value.serialize(this)
    }

    public fun toByteArray(): ByteArray {
        generator.flush()
        return buffer.toByteArray()
    }
}
