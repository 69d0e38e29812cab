// Stand-in for the outside runtime: the members this library calls, written from its callers.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

/**
 * In this stub only POST is defined, whereas the library's HttpMethod also lists GET, PUT, DELETE
 * and others.
 */
public enum class HttpMethod { POST }

public data class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names match whatever their case. */
public class Headers(values: Map<String, String> = emptyMap()) {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply { putAll(values) }

    public operator fun get(name: String): String? = values[name]

    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

public sealed class HttpBody {
    public object Empty : HttpBody()

    public class Bytes(public val bytes: ByteArray) : HttpBody()

    public companion object {
        public fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

public data class HttpResponse(public val status: HttpStatusCode, public val headers: Headers, public val body: HttpBody)

public data class HttpCall(public val response: HttpResponse)
