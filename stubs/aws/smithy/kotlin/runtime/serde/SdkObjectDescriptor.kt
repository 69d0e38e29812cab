// Stand-in for the outside runtime: the members this library calls, written from its callers.
package aws.smithy.kotlin.runtime.serde

public enum class SerialKind { Boolean, Integer, Long, String, Enum, List, Map }

public interface FieldTrait

public class SdkFieldDescriptor(public val kind: SerialKind, public vararg val traits: FieldTrait) {
    /** The field's position in the object descriptor it was added to. */
    public var index: Int = 0
        internal set
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields += field
        }
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}
