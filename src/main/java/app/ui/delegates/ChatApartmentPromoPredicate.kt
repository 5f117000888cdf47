/*
 * Matches only ChatApartmentPromoItem entries; the list and position arguments are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.inbox.ChatApartmentPromoItem

object ChatApartmentPromoPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<Any?>, position: Int): Boolean = item is ChatApartmentPromoItem
}
