// Stands in for okio.BufferedSink: holds the real sink and hands each call on to it.
package stream;

import java.io.IOException;

import okio.BufferedSink;

public class BufferSink {
    public final BufferedSink sink;

    public BufferSink(BufferedSink sink) {
        this.sink = sink;
    }

    // Okio's IOException passes unchanged, as from Kotlin, which declares none.
    public void write(SegmentBuffer source, long byteCount) {
        try {
            sink.write(source.buffer, byteCount);
        } catch (IOException e) {
            throw BufferSink.<RuntimeException>rethrow(e);
        }
    }

    public void write(Bytes byteString) throws IOException {
        sink.write(byteString.value);
    }

    public long writeAll(InputSource source) throws IOException {
        return sink.writeAll(source);
    }

    public void flush() throws IOException {
        sink.flush();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
