// Stands in for okhttp3.RequestBody: OkHttp's writeTo is handed on to the writeTo that takes the app's sink type.
package http;

import okhttp3.RequestBody;
import okio.BufferedSink;

import stream.BufferSink;

public abstract class RequestContent extends RequestBody {
    // The app's bodies know their length without I/O, so the app calls it with no IOException to handle.
    @Override
    public abstract long contentLength();

    public abstract void writeTo(BufferSink sink);

    @Override
    public final void writeTo(BufferedSink sink) {
        writeTo(new BufferSink(sink));
    }
}
