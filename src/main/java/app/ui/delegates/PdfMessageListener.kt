package app.ui.delegates

import io.galrerio.rentals.refactor.data.inbox.message.IncomingPDFMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.OutgoingPDFMessageItem

/** Opens a pdf message that a chat row shows. */
interface PdfMessageListener {
    fun openIncomingPdf(pdf: IncomingPDFMessageItem)
    fun openOutgoingPdf(pdf: OutgoingPDFMessageItem)
}
