// Stand-in for the outside runtime: the members this library calls, written from its callers.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl

public class AttributeKey<T : Any>(public val name: String)

/** Values of any type, each under its typed key. */
public class MutableAttributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    public operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }

    /**
     * In this stub a key that was never set gives null, unlike the library's Attributes.get, which
     * throws; there, getOrNull is the call that gives null.
     */
    @Suppress("UNCHECKED_CAST")
    public operator fun <T : Any> get(key: AttributeKey<T>): T? = values[key] as T?
}

public open class ErrorMetadata {
    public val attributes: MutableAttributes = MutableAttributes()

    public companion object {
        public val Retryable: AttributeKey<Boolean> = AttributeKey("Retryable")
        public val ThrottlingError: AttributeKey<Boolean> = AttributeKey("ThrottlingError")
    }
}

public open class ServiceErrorMetadata : ErrorMetadata() {
    public companion object {
        public val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        public val ErrorMessage: AttributeKey<String> = AttributeKey("ErrorMessage")
        public val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
        public val RequestId: AttributeKey<String> = AttributeKey("RequestId")
    }
}

public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
    public constructor(cause: Throwable?) : super(cause)

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    public enum class ErrorType { Client, Server }
}
