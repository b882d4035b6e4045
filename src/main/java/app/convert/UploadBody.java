/*
 * A request body with three modes chosen by kind. Kind 0 wraps another request body held in
 * source, keeps a HomeViewModelHolder in payload, and reports progress by routing writes through
 * ProgressSink. Kind 1 streams the File in payload. Any other kind writes the ByteString in
 * payload. Both kind 1 and the other kinds report source as the media type, while kind 0 asks the
 * wrapped body for its length and type.
 */
package app.convert;

import java.io.File;
import java.io.FileInputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.ByteString;
import okio.Okio;
import okio.Source;

public final class UploadBody extends RequestBody {
    public final Object source;
    public final Object payload;
    public final int kind;

    /**
     * Always builds the progress-reporting kind 0 around another UploadBody.
     */
    public UploadBody(UploadBody source, HomeViewModelHolder payload) {
        super();
        this.kind = 0;
        this.source = source;
        this.payload = payload;
    }

    public UploadBody(MediaType source, Object payload, int kind) {
        super();
        this.kind = kind;
        this.source = source;
        this.payload = payload;
    }

    @Override
    public long contentLength() {
        // Case order does not matter in a Java switch; default covers every kind except 0 and 1.
        switch(kind) {
            case 1: return ((File) payload)
                    .length();
            default: return ((ByteString) payload).size();
            case 0: return ((UploadBody) source)
                    .contentLength();
        }
    }

    @Override
    public MediaType contentType() {
        switch(kind) {
            case 1: return (MediaType) source;
            default: return (MediaType) source;
            case 0: return ((RequestBody) source)
                    .contentType();
        }
    }

    @Override
    public void writeTo(BufferedSink sink) {
        try {
            switch (kind) {
                case 0: {
                    // Writes go through ProgressSink before the buffer hands them to the real
                    // sink, so progress tracks bytes leaving this body.
                    BufferedSink bufferedSink = Okio.buffer(
                            new ProgressSink(this, sink)
                    );
                    ((RequestBody) source)
                            .writeTo(bufferedSink);
                    // Flushing pushes the last buffered bytes through ProgressSink; without it,
                    // progress could stop short of 100 and data could stay unwritten.
                    bufferedSink.flush();
                    break;
                }
                case 1: {
                    File file = (File) payload;
                    // try-with-resources closes the file source even when writeAll throws.
                    try (Source source = Okio.source(new FileInputStream(file))) {
                        sink.writeAll(source);
                    }
                    break;
                }
                default: {
                    ByteString byteString = (ByteString) payload;
                    sink.write(byteString);
                    break;
                }
            }
        } catch (Throwable thrown) {
            // Checked IO exceptions leave unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
