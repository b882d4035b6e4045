// Stands in for okio.Buffer: holds the real buffer.
package stream;

import okio.Buffer;

public final class SegmentBuffer {
    public final Buffer buffer;

    public SegmentBuffer(Buffer buffer) {
        this.buffer = buffer;
    }
}
