/*
 * Claims an adapter item for this delegate only when it is an IncomingTextMessageItem.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.inbox.message.IncomingTextMessageItem

object IncomingTextMessageMatcher : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
        return item is IncomingTextMessageItem
    }
}
