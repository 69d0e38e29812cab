// Stand-in for the outside runtime: the members this library calls, written from its callers.
package aws.smithy.kotlin.runtime.serde

public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeLong(): Long
    public fun deserializeBoolean(): Boolean
    public fun deserializeNull(): Nothing?
}

/** Reads a document in order; each iterator reads the value it has just stepped onto. */
public interface Deserializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator
    public fun beginList(descriptor: SdkFieldDescriptor): ElementIterator
    public fun beginMap(descriptor: SdkFieldDescriptor): EntryIterator

    public interface FieldIterator : PrimitiveDeserializer {
        /** The index of the next field with a non-null value, one matching no field for an unknown name, null at the end. */
        public fun findNextFieldIndex(): Int?
        public fun skipValue()
    }

    public interface ElementIterator : PrimitiveDeserializer {
        public fun hasNextElement(): Boolean
        public fun nextHasValue(): Boolean
    }

    public interface EntryIterator : PrimitiveDeserializer {
        public fun hasNextEntry(): Boolean
        public fun key(): String
        public fun nextHasValue(): Boolean
    }
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T = beginStruct(descriptor).block()

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T = beginList(descriptor).block()

public inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.EntryIterator.() -> T): T = beginMap(descriptor).block()

public class DeserializationException(message: String) : RuntimeException(message)
