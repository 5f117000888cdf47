/*
 * Delegate matcher that claims an item only when it is an IncomingPDFMessageItem; null never
 * matches.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.inbox.message.IncomingPDFMessageItem

internal object IncomingPdfMatcher : Function3<Any?, MutableList<Any>, Int, Boolean> {
    override fun invoke(item: Any?, items: MutableList<Any>, position: Int): Boolean {
        return item is IncomingPDFMessageItem
    }
}
