/*
 * Accepts an item for this row type only when it is a NotificationItem; the list and position are
 * unused.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.inbox.notifications.NotificationItem

internal object NotificationItemPredicate : Function3<Any?, List<Any>, Int,Boolean> {

    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        return item is NotificationItem
    }
}
