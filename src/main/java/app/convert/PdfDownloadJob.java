/*
 * Copies a response body to a file in 4096-byte chunks as a coroutine body and posts the running
 * percentage to the view model's progress after each chunk. The path and the name in fileInfo are
 * joined when the job runs, so the name is read from the shared reference at that moment and not
 * when the job is built.
 */
package app.convert;

import com.castle.exceltopdfconverter.HomeViewModel;

import okhttp3.ResponseBody;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Writes a downloaded body into path/fileInfo.value and reports percent progress on the view
 * model; a read or write failure is posted as errorMessage instead.
 */
public final class PdfDownloadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResponseBody body;
    public final Ref.ObjectRef fileInfo;
    public final String path;
    /**
     * Expected size in bytes; a negative value means unknown and turns off progress.
     */
    public final long totalBytes;
    public final HomeViewModel viewModel;

    public PdfDownloadJob(ResponseBody body, String path, Ref.ObjectRef fileInfo, long totalBytes, HomeViewModel homeViewModel,
            Continuation continuation) {
        super(2, continuation);
        this.body = body;
        this.path = path;
        this.fileInfo = fileInfo;
        this.totalBytes = totalBytes;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh copy bound to the given continuation and runs it to the end at
        // once, because the body has no suspension points.
        PdfDownloadJob job = (PdfDownloadJob) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new PdfDownloadJob(this.body, this.path, this.fileInfo, this.totalBytes, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in as the resume value before any work starts.
        ResultKt.throwOnFailure(result);
        String target = this.path + "/" + this.fileInfo.element;
        // Both streams are closed whether the copy ends or fails.
        try (InputStream byteStream = this.body.byteStream();
                FileOutputStream fileOutputStream = new FileOutputStream(target)) {
            byte[] buffer = new byte[4096];
            long written = 0;
            // read returns -1 at end of stream; each positive count is written in full and then
            // added to written.
            for (int read = byteStream.read(buffer); read != -1; read = byteStream.read(buffer)) {
                fileOutputStream.write(buffer, 0, read);
                written += (long) read;
                // Progress in percent of the expected size; an unknown size (-1) posts none.
                if (this.totalBytes < 0) {
                    continue;
                }
                // Example: 2048 of 8192 bytes gives 25.0, which is posted as 25, and a body longer
                // than totalBytes pushes the value past 100. With totalBytes 0, any chunk gives
                // Infinity, which clamps to Integer.MAX_VALUE.
                double percent = (double) written / this.totalBytes * 100;
                if (!Double.isNaN(percent)) {
                    // Values beyond the int range clamp to its ends; inside it, Math.round rounds
                    // halves up, so 12.5 becomes 13.
                    int round = percent > 2.147483647E9 ? Integer.MAX_VALUE
                            : percent < -2.147483648E9 ? Integer.MIN_VALUE : (int) Math.round(percent);
                    Integer num = new Integer(round);
                    this.viewModel.progress.postValue(num);
                } else {
                    throw new IllegalArgumentException("Cannot round NaN value.");
                }
            }
            fileOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // A broken-off download is a failure: it is posted, and null tells the caller.
            this.viewModel.errorMessage.postValue(e.getMessage());
            return null;
        }
        return Unit.INSTANCE;
    }
}
