/*
 * Replaces the chat view model's attachments with one AttachImageFile for each URI of the picked
 * attachment, all tagged with its type. Earlier attachments are dropped, not appended.
 */
package app.inbox

import io.galrerio.rentals.refactor.data.files.AttachImageFile
import io.galrerio.rentals.refactor.data.inbox.ChatAttachment
import io.galrerio.rentals.refactor.ui.fragment.inbox.ChatFragment

class ChatAttachmentLambda(private val chatFragment: ChatFragment) : Function1<ChatAttachment, Unit> {
  override fun invoke(attachment: ChatAttachment) {
    chatFragment
      .viewModel
      .attachments
      .value = attachment.uris.mapTo(mutableListOf()) { AttachImageFile(it, attachment.attachmentType) }
  }

}
