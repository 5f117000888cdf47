/*
 * Lists the attachment sources a chat can pick from, plus a Send event that carries the chosen
 * attachment.
 */
package io.galrerio.rentals.refactor.data.common.action.chat

import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.inbox.ChatAttachment

sealed class ChatAttachmentAction() : ActionEvent {
    object Gallery : ChatAttachmentAction()
    object Camera : ChatAttachmentAction()
    object File : ChatAttachmentAction()
    class Send(
        val attachment: ChatAttachment
    ) : ChatAttachmentAction()

}
