// Stands in for Okio's socket sink: from an OutputStream with a timeout (Okio's OutputStreamSink, private
// there), or a sink wrapped by an AsyncTimeout (AsyncTimeout.sink).
package stream

import java.io.OutputStream
import okio.AsyncTimeout
import okio.Buffer
import okio.Sink
import okio.Timeout

class SocketSink private constructor(private val delegate: Sink) : Sink by delegate {
    constructor(timeout: AsyncTimeout, sink: Sink) : this(timeout.sink(sink))

    constructor(out: OutputStream, timeout: Timeout) : this(object : Sink {
        override fun write(source: Buffer, byteCount: Long) {
            var remaining = byteCount
            while (remaining > 0) {
                timeout.throwIfReached()
                val n = minOf(remaining, 8192L)
                out.write(source.readByteArray(n))
                remaining -= n
            }
        }

        override fun flush() = out.flush()
        override fun timeout() = timeout
        override fun close() = out.close()
        override fun toString() = "sink($out)"
    })

    override fun toString(): String = delegate.toString()
}
