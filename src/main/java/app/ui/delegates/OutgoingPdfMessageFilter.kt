package app.ui.delegates

import io.galrerio.rentals.refactor.data.inbox.message.OutgoingPDFMessageItem

/** Matches a chat's own PDF messages; the list and position are ignored. */
object OutgoingPdfMessageFilter : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean = item is OutgoingPDFMessageItem
}
