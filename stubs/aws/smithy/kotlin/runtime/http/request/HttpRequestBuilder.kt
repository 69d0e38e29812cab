// Stand-in for the outside runtime: the members this library calls, written from its callers.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    /**
     * In this stub the method starts unset, so reading it before a serializer sets it throws; the
     * library's builder starts at GET.
     */
    public lateinit var method: HttpMethod
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

/** Renders as the encoded path and query, e.g. `/a/b?k=v`. */
public class UrlBuilder {
    public val path: Path = Path()
    public val parameters: Parameters = Parameters()

    public class Path {
        public var encoded: String = ""
    }

    public class Parameters {
        internal val encoded = mutableListOf<String>()

        public fun decodedParameters(encoding: PercentEncoding, block: Decoded.() -> Unit) {
            Decoded(encoding).block()
        }

        public inner class Decoded(private val encoding: PercentEncoding) {
            public fun add(key: String, value: String) {
                encoded += encoding.encode(key) + "=" + encoding.encode(value)
            }
        }
    }

    override fun toString(): String = path.encoded + parameters.encoded.joinToString("&", if (parameters.encoded.isEmpty()) "" else "?")
}
