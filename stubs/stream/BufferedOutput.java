// Stands in for okio.BufferedSink as Okio.buffer(sink) returns it.
package stream;

import okio.BufferedSink;

public final class BufferedOutput extends BufferSink {
    public BufferedOutput(BufferedSink sink) {
        super(sink);
    }
}
