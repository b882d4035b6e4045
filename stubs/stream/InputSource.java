// Stands in for okio's InputStreamSource: Okio's source over the stream, with the given timeout.
package stream;

import java.io.InputStream;

import okio.ForwardingSource;
import okio.Okio;
import okio.Timeout;

public final class InputSource extends ForwardingSource {
    private final Timeout timeout;

    public InputSource(InputStream input, Timeout timeout) {
        super(Okio.source(input));
        this.timeout = timeout;
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }
}
