package app.convert

import android.os.Environment
import com.castle.exceltopdfconverter.HomeViewModel
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

class PdfConvertLambda(
    private val viewModel: HomeViewModel,
    private val body: ResponseBody,
    private val response: Response<ResponseBody>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val path: String
        val auth = File(downloads, "Excel to PDF Converter")
        if (!auth.exists()) {
            auth.mkdirs()
        }
        path = auth.path
        // Throws if the view model has no file name; "report.xlsx" becomes "report.pdf", and a
        // name without a dot keeps its whole text, as "report.pdf".
        val pdfFileName = "${
            viewModel.fileName!!.substringBeforeLast(".")
        }.pdf"
        var destinationFile = File(path, pdfFileName)
        var count = 1
        val cData = Ref.ObjectRef<String>()
        cData.element = pdfFileName
        // Appends "(n)" to the base name until no file with that name exists
        while (destinationFile.exists()) {
            cData.element =
                "${pdfFileName.substringBeforeLast(".")}(${count}).${
                    (pdfFileName.lastIndexOf(".")
                        .takeIf { it != -1 }?.let { pdfFileName.substring(it + 1) } ?: pdfFileName)
                }"
            destinationFile = File(path, cData.element)
            count++
        }
        // The chosen name travels in a shared Ref so the save step reads the final collision-free
        // value.
        val saveTask = PdfDownloadJob(
            body,
            path,
            cData,
            body.contentLength(),
            viewModel, null
        )
        val saved = withContext(Dispatchers.IO) {
            saveTask.invokeSuspend(Unit)
        }
        // Posted only after the save finishes, since withContext suspends until the IO block
        // returns, and only when it saved the file (a failed save has posted its error).
        if (saved != null) viewModel.result.postValue(this@PdfConvertLambda.response.body())
    }
}
