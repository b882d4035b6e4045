/*
 * Feeds hand-built Retrofit responses straight into ConvertCallback and runs PdfDownloadJob
 * directly, then reads the outcome from LiveData fields of a HomeViewModel whose ApiHolder wraps
 * null. The Call handed to the callbacks is never executed, so no network traffic happens.
 * ConvertCallback takes an int step of 0, 1 or 2, and the tests check what each step does with a
 * non-200 status, a null body, progress values and a body that fails partway.
 */
package app.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import api.CreateAPI;

import com.castle.exceltopdfconverter.HomeViewModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Ref;

import okhttp3.ResponseBody;
import okio.Okio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

import shared.ApiHolder;

/**
 * The rules the conversion chain rests on: what counts as success, null bodies, progress rounding,
 * a download that breaks off.
 */
@RunWith(RobolectricTestRunner.class)
public class ConvertFaultsTest {
    final HomeViewModel model = new HomeViewModel(new ApiHolder(null));
    /** A call that is never run: the callbacks only check that they get one. */
    final Call<ResponseBody> call = new Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
            .create(CreateAPI.class).downloadFile("x");

    /**
     * Values posted from a callback reach the LiveData only after the main looper runs its queue,
     * so the looper is idled before getValue.
     */
    Object posted(androidx.lifecycle.MutableLiveData data) {
        shadowOf(Looper.getMainLooper()).idle();
        return data.getValue();
    }

    @Test
    public void onlyStatus200CountsAsSuccessAtEveryStep() {
        // Retrofit counts 201 as successful, yet every step must report it as an error in the same
        // way as a 500.
        for (int kind = 0; kind < 3; kind++) {
            new ConvertCallback<>(model, kind).onResponse(call, Response.success(201, "created"));
            assertEquals("Response.success()", posted(model.errorMessage));
            // Clearing the error between cases keeps a stale message from satisfying the next
            // assertion.
            model.errorMessage.setValue(null);
            new ConvertCallback<>(model, kind).onResponse(call,
                    Response.error(500, ResponseBody.create(new byte[0], null)));
            assertEquals("Response.error()", posted(model.errorMessage));
            model.errorMessage.setValue(null);
        }
    }

    @Test
    public void nullBodiesEndTheChainWithoutAnError() {
        model.result.setValue("before");
        // A null body at step 2 must post a null result and leave processCall null; at step 1 it
        // must leave downloadCall null instead.
        new ConvertCallback<>(model, 2).onResponse(call, Response.success(null));
        assertNull(posted(model.result));
        assertNull(model.processCall);
        model.result.setValue("before");
        new ConvertCallback<>(model, 1).onResponse(call, Response.success(null));
        assertNull(posted(model.result));
        assertNull(model.downloadCall);
        model.result.setValue("before");
        // At step 0 a null body must leave the earlier result in place and post no error.
        new ConvertCallback<>(model, 0).onResponse(call, Response.success(null));
        assertEquals("before", posted(model.result));
        assertNull(posted(model.errorMessage));
    }

    @Test
    public void downloadProgressIsRoundedAndClampedPercent() throws Exception {
        File dir = java.nio.file.Files.createTempDirectory("pdf").toFile();
        Ref.ObjectRef<String> name = new Ref.ObjectRef<>();
        name.element = "out.pdf";
        // Two bytes written against a total of 3 give 2 × 100 / 3 = 66.67, which is expected as
        // 67. A total of 0 makes the ratio infinite, and that is expected to come out as
        // Integer.MAX_VALUE.
        new PdfDownloadJob(ResponseBody.create(new byte[2], null), dir.getPath(), name, 3, model, null)
                .invokeSuspend(kotlin.Unit.INSTANCE);
        assertEquals(67, posted(model.progress));
        assertEquals(2, new File(dir, "out.pdf").length());
        new PdfDownloadJob(ResponseBody.create(new byte[1], null), dir.getPath(), name, 0, model, null)
                .invokeSuspend(kotlin.Unit.INSTANCE);
        assertEquals(Integer.MAX_VALUE, posted(model.progress));
    }

    @Test
    public void aDownloadThatBreaksOffIsAFailureNotASuccess() throws Exception {
        model.fileName = "dropped.xlsx";
        // Yields ten '%' bytes and then throws, while the body below declares 1000 bytes, so the
        // download fails partway through.
        InputStream dropping = new InputStream() {
            int sent;

            @Override
            public int read() throws IOException {
                if (sent++ < 10)
                    return '%';
                throw new IOException("unexpected end of stream");
            }
        };
        model.result.setValue("before");
        new ConvertCallback<>(model, 0).onResponse(call,
                Response.success(ResponseBody.create(Okio.buffer(Okio.source(dropping)), null, 1000)));
        // The download finishes off the main thread, so this polls up to 200 × 20 ms (about 4 s)
        // for the error to be posted.
        for (int i = 0; i < 200 && posted(model.errorMessage) == null; i++)
            Thread.sleep(20);
        assertEquals("unexpected end of stream", posted(model.errorMessage));
        // The extra wait gives a late success a chance to overwrite the result; the result must
        // still be "before".
        Thread.sleep(200);
        assertEquals("before", posted(model.result));
    }
}
