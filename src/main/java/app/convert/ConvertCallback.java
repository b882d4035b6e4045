/*
 * Drives the conversion as three chained Retrofit callbacks that share one HomeViewModel. A
 * successful upload posts its response and enqueues the process call, a successful process step
 * enqueues the download and posts its response, and a successful download launches
 * PdfConvertLambda in the view model scope to handle the body. Each step stores its call on the
 * view model before enqueueing the next callback. A transport failure or a non-200 status posts a
 * message to errorMessage and ends the chain.
 */
package app.convert;

import api.CreateAPI;

import androidx.lifecycle.ViewModelKt;

import async.StandaloneTask;

import com.castle.exceltopdfconverter.HomeViewModel;
import com.castle.exceltopdfconverter.models.ProcessResponse;
import com.castle.exceltopdfconverter.models.UploadResponse;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import shared.ApiHolder;

import kotlin.jvm.internal.Intrinsics;

// kind 0 handles the PDF download, 1 the process step and anything else the upload.
public final class ConvertCallback<T> implements Callback<T> {
    /**
     * Selects the step: any value other than 0 or 1 is the upload, 1 the process step and 0 the
     * download; each success enqueues a callback with the next lower kind.
     */
    public final int kind;
    public final HomeViewModel viewModel;

    public ConvertCallback(HomeViewModel homeViewModel, int kind) {
        this.kind = kind;
        this.viewModel = homeViewModel;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // All three branches act alike: the failure message goes to errorMessage, and it is null
        // when the throwable carries no message.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                this.viewModel.errorMessage.postValue(throwable.getMessage());
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                this.viewModel.errorMessage.postValue(throwable.getMessage());
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                this.viewModel.errorMessage.postValue(throwable.getMessage());
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Only status 200 counts as success; any other code, including other 2xx codes,
                // posts response.message() as the error.
                if (response.code() == 200) {
                    ResponseBody body = (ResponseBody) response.body();
                    // A 200 response with an empty body ends quietly: nothing is launched and no
                    // error is posted.
                    if (body != null) {
                        HomeViewModel homeViewModel = this.viewModel;
                        CoroutineScope scope = ViewModelKt.getViewModelScope(homeViewModel);
                        PdfConvertLambda task = new PdfConvertLambda(homeViewModel, body, response);
                        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                        // The scope context is merged with an empty context, so launchContext
                        // starts from the view model scope's own elements.
                        CoroutineContext combined = CoroutineContextKt.newCoroutineContext(scope, empty);
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        // Fall back to the default dispatcher when the scope brings no interceptor.
                        CoroutineContext launchContext = combined != dispatcher && combined.get(ContinuationInterceptor.Key) == null
                                ? combined.plus(dispatcher) : combined;
                        AbstractCoroutine job = new StandaloneTask(launchContext, true);
                        // Starts the job immediately with PdfConvertLambda as its body.
                        job.start(CoroutineStart.DEFAULT, job, task);
                        return;
                    }
                    return;
                }
                this.viewModel.errorMessage.postValue(response.message());
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                int code = response.code();
                HomeViewModel model = this.viewModel;
                if (code == 200) {
                    ProcessResponse processResponse = (ProcessResponse) response.body();
                    // The download is enqueued only when the body parses, but result is posted
                    // either way, so observers can also receive a null body.
                    if (processResponse != null) {
                        String pdfFileName = processResponse.getPdfFileName();
                        ApiHolder repository = model.repository;
                        repository.getClass();
                        // The PDF name the server returns from the process step becomes the
                        // argument of the download request.
                        Call downloadCall = ((CreateAPI) repository.api).downloadFile(pdfFileName);
                        model.downloadCall = downloadCall;
                        Intrinsics.checkNotNull(downloadCall);
                        // Kind 0 makes the download callback the last link in the chain.
                        downloadCall.enqueue(new ConvertCallback(model, 0));
                    }
                    model.result.postValue(response.body());
                    return;
                }
                String message = response.message();
                model.errorMessage.postValue(message);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (response.code() == 200) {
                    HomeViewModel target = this.viewModel;
                    // The upload result is posted before the process call starts, whereas the
                    // process step enqueues the download first and posts afterwards.
                    target.result.postValue(response.body());
                    UploadResponse uploadResponse = (UploadResponse) response.body();
                    if (uploadResponse != null) {
                        String fileName = uploadResponse.getFileName();
                        String paperSize = uploadResponse.getPaperSize();
                        ApiHolder repository = target.repository;
                        repository.getClass();
                        // The file name and paper size returned by the upload are passed unchanged
                        // to the process endpoint.
                        Call processCall = ((CreateAPI) repository.api).processFile(fileName, paperSize);
                        target.processCall = processCall;
                        Intrinsics.checkNotNull(processCall);
                        // Kind 1 routes the process response into the branch above.
                        processCall.enqueue(new ConvertCallback(target, 1));
                        return;
                    }
                    return;
                }
                String failure = response.message();
                this.viewModel.errorMessage.postValue(failure);
                return;
        }
    }
}
