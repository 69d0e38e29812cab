// Stand-in for the outside runtime: the members this library calls, written from its callers.
package aws.smithy.kotlin.runtime.text.encoding

/** Percent-encodes the UTF-8 bytes of every character not in [unreserved]. */
public class PercentEncoding(private val unreserved: String) {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.encodeToByteArray()) {
            val char = byte.toInt().toChar()
            if (byte >= 0 && char in unreserved) append(char) else append("%%%02X".format(byte.toInt() and 0xff))
        }
    }

    public companion object {
        public val SmithyLabel: PercentEncoding =
            PercentEncoding("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~")
    }
}
