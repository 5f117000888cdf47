/*
 * Base bottom sheet for picking a chat attachment; each subclass supplies attachmentOwnerId, which
 * goes with every upload. Once the view exists it observes the view model's actions through
 * AttachmentActionObserver, which launches the picker or camera; their results return to
 * onActivityResult, matched by the request codes below, and go back to the view model as image
 * uploads or Send actions. The camera path relies on viewModel.searchText holding the captured
 * file's path between launch and result.
 */
package app.inbox

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import app.chat.AttachFileViewModel
import app.media2.ImageFileFactory

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.karta.R
import io.galrerio.rentals.refactor.data.common.action.chat.ChatAttachmentAction
import io.galrerio.rentals.refactor.data.inbox.ChatAttachment
import java.io.File
import logging.AppLogger as Logger
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Request codes shared with AttachmentActionObserver; they must stay distinct so each result
 * reaches the right branch.
 */
const val REQUEST_IMAGE_GALLERY = 100
const val REQUEST_IMAGE_CAMERA = 101
const val REQUEST_ATTACH_DOCUMENT = 102

abstract class AttachmentBottomSheet : BottomSheetDialogFragment() {

    abstract val attachmentOwnerId: Int

    val viewModel: AttachFileViewModel by viewModel()

    /**
     * Looked up once on first access; a null result, when there is no activity, stays cached.
     */
    val navController by lazy { activity?.findNavController(R.id.nav_host_fragment) }

    val attachmentHelper by lazy { ImageFileFactory() }

    /**
     * Final so subclasses cannot bypass this routing; results other than RESULT_OK, and gallery or
     * document results without data, are dropped.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_IMAGE_GALLERY && data != null) {
            viewModel.sendImageAttachment(data.data, attachmentOwnerId)
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_ATTACH_DOCUMENT && data != null) {
            val document = data.data
            Logger.log("Selected document = $document")
            // The picture test checks the content type, then a case-insensitive substring search
            // over the whole path, so ".jpg" anywhere in it counts as a picture.
            if (document != null) {
                // Picture files are sent as images, anything else as a PDF
                val mimeType = context?.contentResolver?.getType(document)
                val documentPath = document.path.toString().lowercase()
                // Example: mime type application/pdf with path /document/42 goes as a PDF; a null
                // mime type, as when there is no context, leaves only the path tests to decide.
                if (mimeType != "image/jpeg" && mimeType != "image/jpg" && mimeType != "image/png"
                    && documentPath.indexOf(".jpg") == -1
                    && documentPath.indexOf(".jpeg") == -1
                    && documentPath.indexOf(".png") == -1
                ) {
                    viewModel.sendAction(
                        ChatAttachmentAction.Send(
                            ChatAttachment(listOf(document), ChatAttachment.Type.PDF, attachmentOwnerId)
                        )
                    )
                } else {
                    viewModel.sendImageAttachment(document, attachmentOwnerId)
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_IMAGE_CAMERA) {
            val absolutePath = viewModel.searchText
            val uri = Uri.fromFile(File(absolutePath))
            if (uri != null) {
                viewModel.sendAction(
                    ChatAttachmentAction.Send(
                        ChatAttachment(listOf(uri), ChatAttachment.Type.IMAGE, attachmentOwnerId)
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.actions.observe(viewLifecycleOwner, AttachmentActionObserver(this))
    }

    override fun getTheme(): Int = R.style.BaseBottomSheetDialogGuest

}
