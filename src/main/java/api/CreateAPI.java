/*
 * Retrofit declarations of the three conversion calls, in the order they run: a multipart upload
 * that carries the paper size, a process request that names the uploaded file, then a download of
 * the resulting PDF by name.
 */
package api;

import com.castle.exceltopdfconverter.models.ProcessResponse;
import com.castle.exceltopdfconverter.models.UploadResponse;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * The conversion service: upload a spreadsheet, convert it, download the PDF.
 */
public interface CreateAPI {
    @Multipart
    @POST("upload")
    Call<UploadResponse> convertToPdf(@Part MultipartBody.Part file, @Query("paperSize") String paperSize);

    @POST("process")
    Call<ProcessResponse> processFile(@Query("fileName") String fileName, @Query("paperSize") String paperSize);

    /**
     * Streaming lets the caller read the PDF body as it arrives instead of having it buffered
     * whole in memory first.
     */
    @Streaming
    @GET("download")
    Call<ResponseBody> downloadFile(@Query("name") String pdfFileName);
}
