// Stands in for Okio's socket source: from an InputStream with a timeout (Okio's InputStreamSource,
// private there), or a source wrapped by an AsyncTimeout (AsyncTimeout.source).
package stream

import java.io.InputStream
import okio.AsyncTimeout
import okio.Buffer
import okio.Source
import okio.Timeout

class SocketSource private constructor(private val delegate: Source) : Source by delegate {
    constructor(timeout: AsyncTimeout, source: Source) : this(timeout.source(source))

    constructor(input: InputStream, timeout: Timeout) : this(object : Source {
        override fun read(sink: Buffer, byteCount: Long): Long {
            if (byteCount == 0L) return 0
            require(byteCount >= 0) { "byteCount < 0: $byteCount" }
            timeout.throwIfReached()
            val bytes = ByteArray(minOf(byteCount, 8192L).toInt())
            val n = input.read(bytes)
            if (n == -1) return -1
            sink.write(bytes, 0, n)
            return n.toLong()
        }

        override fun timeout() = timeout
        override fun close() = input.close()
        override fun toString() = "source($input)"
    })

    override fun toString(): String = delegate.toString()
}
