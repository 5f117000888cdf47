/*
 * Recognises OutgoingPDFMessageItem entries by type alone; list and position are unused.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.inbox.message.OutgoingPDFMessageItem

internal object OutgoingPdfMatcher : Function3<Any?, List<Any?>, Int, Boolean> {
    override fun invoke(
        t: Any?,
        items: List<Any?>,
        position: Int,
    ): Boolean { return t is OutgoingPDFMessageItem }
}
