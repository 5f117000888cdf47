/*
 * Adapter delegate check that matches only ChatApartmentItem instances and ignores the list and
 * position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.inbox.ChatApartmentItem

public object ChatApartmentItemPredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<*>, position: Int): Boolean = item is ChatApartmentItem
}
