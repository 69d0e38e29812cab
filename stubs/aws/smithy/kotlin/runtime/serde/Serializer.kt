// Stand-in for the outside runtime: the members this library calls, written from its callers.
package aws.smithy.kotlin.runtime.serde

public interface Serializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

public interface StructSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun field(descriptor: SdkFieldDescriptor, value: Long)
    public fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)
    public fun endStruct()
}

/**
 * In this stub only strings can be written, whereas the library's ListSerializer also writes
 * numbers, booleans, nested structs and more.
 */
public interface ListSerializer {
    public fun serializeString(value: String)
}

public interface MapSerializer {
    public fun entry(key: String, value: SdkSerializable?)
}

public fun interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

public fun <T> asSdkSerializable(input: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable = SdkSerializable { serializeFn(it, input) }

public inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply {
        block()
        endStruct()
    }
}

public class SerializationException(message: String) : RuntimeException(message)
