/*
 * Forwards upload bytes to a delegate sink and posts the running percentage to the view model's
 * uploadProgress after each write. It reads the total length once, on the first write, from the
 * UploadBody that created it.
 */
package app.convert;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class ProgressSink extends ForwardingSink {
    public final UploadBody progressBody;
    public long bytesWritten;
    public long totalBytes;

    public ProgressSink (UploadBody progressBody, Sink delegate) {
        super(delegate);
        this.progressBody = progressBody;
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        delegate().write(source, byteCount);
        // A zero total means the length was not fetched yet, so contentLength is called once; for
        // a kind-0 body it comes from the wrapped body.
        if (totalBytes == 0)
            totalBytes = progressBody
                    .contentLength();
        long total = totalBytes;
        bytesWritten += byteCount;
        // The product is computed in long arithmetic so large uploads cannot overflow before the
        // division; 250 of 1000 bytes gives 25.
        int progress = (int) (bytesWritten * 100 / total);
        ((HomeViewModelHolder) progressBody.payload).viewModel.uploadProgress.postValue(progress);
    }
}
