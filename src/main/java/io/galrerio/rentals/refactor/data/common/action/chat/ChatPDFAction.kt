/*
 * Event type that wraps a chat PDF message, split by direction into incoming and outgoing
 * subclasses, which a `when` over the sealed class covers.
 */
package io.galrerio.rentals.refactor.data.common.action.chat

import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.inbox.message.IncomingPDFMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.OutgoingPDFMessageItem

sealed class ChatPDFAction : ActionEvent {

    class InPDF(val incomingPDFMessageItem: IncomingPDFMessageItem) : ChatPDFAction()

    class OutPDF(val outgoingPDFMessageItem: OutgoingPDFMessageItem) : ChatPDFAction()
}
