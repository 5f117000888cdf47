/*
 * Turns a picked attachment into a document page on the upload view model, then refreshes the
 * options menu.
 */
package app.verification

import io.galrerio.rentals.refactor.data.inbox.ChatAttachment
import io.galrerio.rentals.refactor.ui.fragment.profile.veryfication.VerifyUploadFragment

class VerifyUploadAttachmentCallback(
    private val fragment: VerifyUploadFragment
) : (ChatAttachment) -> Unit {
    override fun invoke(attachment: ChatAttachment) {
        fragment.viewModel.setDocumentPage(
            context = fragment.requireContext(),
            uri = attachment.uris.first(),
            documentPage = attachment.requestCode,
            pdf = attachment.attachmentType === ChatAttachment.Type.PDF
        )
        fragment.requireActivity().invalidateOptionsMenu()
    }
}
