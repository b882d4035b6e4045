package app.convert;

import http.ContentType;
import http.RequestContent;

import java.io.File;
import java.io.FileInputStream;
import java.util.logging.Logger;

import stream.BufferSink;
import stream.BufferedOutput;
import stream.Bytes;
import stream.Deadline;
import stream.InputSource;
import stream.StreamLogging;

import support.Streams;

/**
 * kind 0 wraps another body with progress reporting, 1 streams a file, and any other value writes
 * an in-memory byte string.
 */
public final class UploadBody extends RequestContent {
    public final Object source;
    public final Object payload;
    public final int kind;

    /**
     * The wrapping form; contentLength and contentType are taken from the inner body.
     */
    public UploadBody(UploadBody source, HomeViewModelHolder payload) {
        super();
        this.kind = 0;
        this.source = source;
        this.payload = payload;
    }

    public UploadBody(ContentType source, Object payload, int kind) {
        super();
        this.kind = kind;
        this.source = source;
        this.payload = payload;
    }

    @Override
    public long contentLength() {
        switch(kind) {
            case 1: return ((File) payload)
                    .length();
            default: return ((Bytes) payload).size();
            case 0: return ((RequestContent) source)
                    .contentLength();
        }
    }

    @Override
    public okhttp3.MediaType contentType() {
        switch(kind) {
            case 1: return ((ContentType) source).mediaType;
            default: return ((ContentType) source).mediaType;
            case 0: return ((RequestContent) source)
                    .contentType();
        }
    }

    @Override
    public void writeTo(BufferSink sink) {
        try {
            switch (kind) {
                case 0: {
                    // Writes pass through ProgressSink before reaching sink, and flush pushes the
                    // last buffered bytes so the count reaches the full length.
                    BufferedOutput bufferedSink = Streams.buffer(
                            new ProgressSink(this, sink)
                    );
                    ((RequestContent) source)
                            .writeTo(bufferedSink);
                    bufferedSink.flush();
                    break;
                }
                case 1: {
                    File file = (File) payload;
                    Logger logger = StreamLogging.logger;
                    // try-with-resources closes the file stream even if writing fails.
                    try (InputSource source = new InputSource(new FileInputStream(file), Deadline.NONE)) {
                        sink.writeAll(source);
                    }
                    break;
                }
                default: {
                    Bytes byteString = (Bytes) payload;
                    sink.write(byteString);
                    break;
                }
            }
        } catch (Throwable thrown) {
            // Checked IO exceptions leave unchanged, although writeTo declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
