// Stands in for okio.Okio.buffer.
package support;

import okio.Okio;
import okio.Sink;

import stream.BufferedOutput;

public final class Streams {
    private Streams() {}

    public static BufferedOutput buffer(Sink sink) {
        return new BufferedOutput(Okio.buffer(sink));
    }
}
