// Stands in for okio.ForwardingSink: Okio's write is handed on to the write that takes the app's buffer type.
package stream;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;

public abstract class DelegatingSink extends ForwardingSink {
    public final BufferSink delegate;

    public DelegatingSink(BufferSink delegate) {
        super(delegate.sink);
        this.delegate = delegate;
    }

    public void write(SegmentBuffer source, long byteCount) throws IOException {
        delegate.write(source, byteCount);
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        write(new SegmentBuffer(source), byteCount);
    }
}
