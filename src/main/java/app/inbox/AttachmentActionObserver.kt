/*
 * Turns each chat attachment action from the bottom sheet's view model into a gallery picker, a
 * camera capture, a PDF picker or a final hand-off. The three launchers start an external activity
 * whose result returns to the sheet's onActivityResult under the matching request code, and the
 * sheet passes it back to the view model, for camera and documents as a Send action that arrives
 * here again. Send stores the attachment for the previous screen and closes the sheet. Any other
 * state is ignored.
 */
package app.inbox

import android.Manifest
import android.content.Intent
import androidx.lifecycle.Observer
import app.calendar.state.ErrorActionState
import app.media2.CaptureImageAction
import app.media2.putSavedValue
import app.permissions.launchActionWithPermissions
import io.galrerio.rentals.refactor.data.common.action.chat.ChatAttachmentAction

class AttachmentActionObserver(private val bottomSheet: AttachmentBottomSheet) :
    Observer<ErrorActionState> {
    override fun onChanged(action: ErrorActionState) {
        when (action) {
            is ErrorActionState.ErrorDataState -> {
                when (action.state) {
                    is ChatAttachmentAction.Gallery -> {
                        val pickPhoto = Intent(Intent.ACTION_PICK)
                        pickPhoto.type = "image/*"
                        val mimetypes = arrayOf("image/jpeg", "image/png")
                        pickPhoto.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)
                        bottomSheet.startActivityForResult(pickPhoto, REQUEST_IMAGE_GALLERY)
                    }
                    is ChatAttachmentAction.Camera -> {
                        bottomSheet.attachmentHelper.run {
                            // The capture goes through launchActionWithPermissions with the
                            // storage permission; once the image file is created its path is kept
                            // in viewModel.searchText, which onActivityResult reads back for
                            // REQUEST_IMAGE_CAMERA.
                            bottomSheet.launchActionWithPermissions(
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                CaptureImageAction(
                                    fragment = bottomSheet,
                                    imageFileFactory = this,
                                    onFileCreated = {
                                        bottomSheet.viewModel.searchText = it
                                    },
                                    requestCode = REQUEST_IMAGE_CAMERA
                                )
                            )
                        }
                    }
                    is ChatAttachmentAction.File -> {
                        val attachDocument = Intent(Intent.ACTION_GET_CONTENT)
                        attachDocument.addCategory(Intent.CATEGORY_OPENABLE)
                        // Only PDFs are requested, though the result handler still checks whether
                        // the chosen file is a picture.
                        attachDocument.type = "application/pdf"
                        bottomSheet.startActivityForResult(attachDocument, REQUEST_ATTACH_DOCUMENT)
                    }

                    is ChatAttachmentAction.Send -> {
                        val attachment = action.state.attachment
                            bottomSheet.navController?.run {
                                // The attachment is stored while this sheet is still on the back
                                // stack, and only then is the sheet popped.
                                putSavedValue("attachment_result", attachment)
                                popBackStack()
                            }
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }
}
