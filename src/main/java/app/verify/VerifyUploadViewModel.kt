/*
 * Keeps one identity document's upload state while its pages are picked and then sent. The
 * VerifyType passed in seeds verifyTypeState, and setDocumentPage replaces that value with copies
 * holding the front or back page, either as a URI or, for a PDF, as a rendered bitmap of its first
 * page. upload saves the document's country to the profile and only on success calls
 * uploadDocuments, which sends the current verifyTypeState and then sets actions to NoErrorState.
 * Both requests report progress through uiState.
 */
package app.verify

import app.calendar.state.makeBtnSingleRequestWithDefaults
import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.calendar.state.ErrorActionState
import io.galrerio.rentals.refactor.api.repository.KYCRepository
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.data.profile.verify.VerifyType
import java.io.File
import kotlinx.coroutines.launch

class VerifyUploadViewModel(
    private val verifyType: VerifyType,
    private val profileRepository: ProfileRepository,
    private val kycRepository: KYCRepository
) : BaseViewModel(), BaseViewModel.ProgressProvider {

    //region State fields
    val uiState = MutableLiveData<ButtonState>()

    val verifyTypeState = MutableLiveData<VerifyType>()

    var documentKey: String? = null

    /** Path of the file the camera writes the current page into (set before the camera starts). */
    var currentPhotoPath: String = ""

    //endregion

    init {
        // Seeding is required because setDocumentPage copies the current value; if it were null,
        // every page update would store null.
        verifyTypeState.value = verifyType
    }

    override fun getProgress(): MutableLiveData<ButtonState> {
        return uiState
    }

    //region Business logic
    // Page 0 is the front side of the document, page 1 the back side
    fun setDocumentPage(context: Context, uri: Uri, documentPage: Int, pdf: Boolean) {
        // Page numbers other than 0 or 1 return early and leave the state unchanged.
        if (documentPage != 0
            && documentPage != 1) return

        // When verifyTypeState.value is null, let is skipped and value is null.
        val value = verifyTypeState.value?.let { x ->
            when {
                // PDF branches set only the flag and bitmap and leave any earlier URI for that
                // side in place.
                pdf && documentPage == 0 -> {
                    val previewPdf = renderPdfFirstPage(context, uri)
                    x.copy(frontPDF = true, bitmapFront = previewPdf)
                }
                pdf && documentPage == 1 -> {
                    val previewPdf = renderPdfFirstPage(context, uri)
                    x.copy(backPDF = true, bitmapBack = previewPdf)
                }
                // For an image, the side's bitmap is cleared and its URI stored; for example,
                // pdf=false with page 1 reaches the else branch and sets uriBack.
                !pdf && documentPage == 0 -> {
                    x.copy(frontPDF = false, bitmapFront = null, uriFront = uri)
                }
                else -> {
                    x.copy(backPDF = false, bitmapBack = null, uriBack = uri)
                }
            }
        }
        // Setting the value directly requires a main-thread call, and any PDF rendering above also
        // runs on that calling thread.
        verifyTypeState.value = value
    }

    fun upload() {
        viewModelScope.launch {
            makeBtnSingleRequestWithDefaults(
                {
                    // The country comes from the constructor argument, and page updates never
                    // change it, so it matches the state's country.
                    profileRepository.accountProfileEditSaveCountry(verifyType.country)
                },
                onSuccess = {
                    uploadDocuments()
                },
                progressProvider = this@VerifyUploadViewModel
            )
        }
    }

    fun uploadDocuments() {
        viewModelScope.launch {
            makeBtnSingleRequestWithDefaults(
                {
                    // Throws if verifyTypeState.value is null.
                    kycRepository.uploadDocuments(verifyTypeState.value!!)
                },
                onSuccess = {
                    actions.value = ErrorActionState.NoErrorState
                },
                progressProvider = this@VerifyUploadViewModel
            )
        }
    }

    //endregion

    companion object {
        /**
         * The content is copied into a fixed file because PdfRenderer needs a seekable file
         * descriptor rather than a stream; each call reuses and overwrites that file.
         */
        fun renderPdfFirstPage(context: Context, uri: Uri): Bitmap {
            val resource = context.contentResolver.openInputStream(uri)!!
            val previewPdf = File(context.getExternalFilesDir(null), "previewPDF")
            previewPdf.createNewFile()
            resource.use { input -> previewPdf.outputStream().use { input.copyTo(it) } }
            val fileDescriptor =
                ParcelFileDescriptor.open(previewPdf, ParcelFileDescriptor.MODE_READ_ONLY)

            val pdfRenderer = PdfRenderer(fileDescriptor)

            val currentPage = pdfRenderer.openPage(0)

            // Page size is in points, so an A4 page of 595 by 842 points gives a bitmap of 595 by
            // 842 pixels.
            val bitmap = Bitmap.createBitmap(
                currentPage.width,
                currentPage.height,
                Bitmap.Config.ARGB_8888
            )

            // Null clip and transform draw the page scaled to fill the whole bitmap.
            currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

            // The page must be closed before its renderer is closed.
            currentPage.close()
            pdfRenderer.close()
            // The copied file is removed once rendered; only the in-memory bitmap is returned.
            previewPdf.delete()
            return bitmap
        }
    }
}
