/*
 * Dispatches one of the three ConvertFragment button actions by actionId: 0 opens the system
 * spreadsheet picker, 1 shows the paper size dialog, and any other value starts or cancels an
 * upload. The fragment's permissionRequested flag chooses between those two. When it is false, the
 * picked content Uri is copied into the app cache and sent as a multipart convertToPdf call, and
 * the flag is then set. When it is true, the view model's upload, process and download calls are
 * cancelled.
 */
package app.convert

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import com.castle.exceltopdfconverter.R
import java.io.File
import java.io.FileOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ButtonClickListener(private val owner: ConvertFragment, private val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                val mimeTypes = arrayOf(
                    "application/vnd.ms-excel",
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                    "application/vnd.oasis.opendocument.spreadsheet"
                )
                // The intent type is a wildcard, and EXTRA_MIME_TYPES then narrows the picker to
                // the three spreadsheet types listed above.
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "*/*"
                    putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                }
                owner.settingsLauncher.launch(intent)
            }
            1 -> {
                val paperSizeDialog = unnamed.PaperSizeDialog(owner.requireContext(), owner.pageSizeMode)
                val dialogView = LayoutInflater.from(paperSizeDialog.context).inflate(R.layout.paper_size_dialog, null)
                paperSizeDialog.binding = databinding.PaperSizeDialogBinding.bind(dialogView)
                val customDialog = Dialog(paperSizeDialog.context)
                customDialog.setContentView((paperSizeDialog.binding as databinding.PaperSizeDialogBinding).root)
                // Not cancelable, so back presses and touches outside the dialog leave it open.
                customDialog.setCancelable(false)
                // Preselects the radio button that matches the stored paper size string. Any value
                // not listed here, including null, falls back to optionAuto.
                val paperSize = when (paperSizeDialog.paperSize) {
                    "a3" -> (paperSizeDialog.binding as databinding.PaperSizeDialogBinding).optionA3
                    "a4" -> (paperSizeDialog.binding as databinding.PaperSizeDialogBinding).optionA4
                    "tabloid" -> (paperSizeDialog.binding as databinding.PaperSizeDialogBinding).optionTabloid
                    "ledger" -> (paperSizeDialog.binding as databinding.PaperSizeDialogBinding).optionLedger
                    "envelop" -> (paperSizeDialog.binding as databinding.PaperSizeDialogBinding).optionEnvelop
                    "c size sheet" -> (paperSizeDialog.binding as databinding.PaperSizeDialogBinding).optionCSheet
                    "d size sheet" -> (paperSizeDialog.binding as databinding.PaperSizeDialogBinding).optionDSheet
                    "e size sheet" -> (paperSizeDialog.binding as databinding.PaperSizeDialogBinding).optionESheet
                    else -> (paperSizeDialog.binding as databinding.PaperSizeDialogBinding).optionAuto
                }
                paperSize.isChecked = true
                (paperSizeDialog.binding as databinding.PaperSizeDialogBinding).radioGroup.setOnCheckedChangeListener(unnamed.PaperSizeRadioListener(paperSizeDialog))
                (paperSizeDialog.binding as databinding.PaperSizeDialogBinding).btnOk.setOnClickListener(unnamed.PaperSizeClickListener(owner, paperSizeDialog, customDialog))
                (paperSizeDialog.binding as databinding.PaperSizeDialogBinding).btnCancel.setOnClickListener(unnamed.DialogClickAction(0, customDialog))
                customDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                customDialog.show()
            }
            else -> {
                if (!owner.permissionRequested) {
                    owner.binding.imageButton.visibility = View.GONE
                    val applicationContext = v!!.context.applicationContext
                    // The page size mode is read once here, so the request uses the value it had
                    // at this click.
                    val pageSizeModeLocal = owner.pageSizeMode
                    // This is null when the picked name can't map to a file directly inside the
                    // cache dir, and a null here also leads to the select_file prompt below.
                    val file = owner.selectedFileName?.let { cacheFileFor(applicationContext.cacheDir, it) }
                    owner.selectedUri?.takeIf { file != null }?.let {
                        val contentResolver = applicationContext.contentResolver
                        // Both streams are closed whether the copy ends or throws.
                        contentResolver?.openInputStream(it).use { inputStream ->
                            FileOutputStream(file).use { outputStream ->
                                val buffer = ByteArray(8192)
                                var bytesRead: Int
                                // read returns -1 only at the end of the stream, so the loop
                                // copies every chunk up to that point.
                                while (inputStream!!.read(buffer).also { bytesRead = it } >= 0) {
                                    outputStream.write(buffer, 0, bytesRead)
                                }
                            }
                        }
                        if (file != null) {
                            val viewModel = owner.getViewModel()
                            // PdfConvertLambda later builds the output name from this, keeping the
                            // part before the last dot, so report.xlsx is saved as report.pdf.
                            viewModel.fileName = file.name
                            val mediaTypeValue = UploadBody(
                                UploadBody("multipart/form-data".toMediaTypeOrNull(), file, 1),
                                HomeViewModelHolder(viewModel)
                            )
                            val part = MultipartBody.Part.createFormData("file", file.name, mediaTypeValue)
                            // The Call is stored on the view model before it is enqueued so that a
                            // later click can cancel it.
                            val newCall = viewModel.repository.api.convertToPdf(part, pageSizeModeLocal)
                            viewModel.uploadCall = newCall
                            newCall.enqueue(ConvertCallback(viewModel, 2))
                            owner.binding.convertButton.setText(R.string.cancel)
                            owner.binding.convertButton.setBackgroundColor(android.graphics.Color.RED)
                            // Marks an upload as running, so the next click takes the cancel
                            // branch below.
                            owner.permissionRequested = true
                        }
                    } ?: run {
                        // Reached when no Uri has been picked or when cacheFileFor rejected the
                        // name.
                        owner.binding.fileNameText.setText(R.string.select_file)
                    }
                } else {
                    val viewModel = owner.getViewModel()
                    // A call is null if its stage never started, and cancel runs only on the calls
                    // that exist.
                    viewModel.uploadCall?.cancel()
                    viewModel.processCall?.cancel()
                    viewModel.downloadCall?.cancel()
                }
            }
        }
    }

    /**
     * Keeps only the last path segment of name, and accepts it only if its canonical parent is dir
     * itself. For example, "../x.xlsx" becomes dir/x.xlsx, while ".." gives dir/.., whose
     * canonical parent lies above dir, so null is returned.
     */
    private fun cacheFileFor(dir: File, name: String): File? {
        val candidate = File(dir, File(name).name)
        return candidate.takeIf { it.canonicalFile.parentFile == dir.canonicalFile }
    }
}
