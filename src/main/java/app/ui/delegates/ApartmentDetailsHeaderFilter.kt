/*
 * Lets an adapter delegate claim an item only by its type; the list and position arguments are
 * unused.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem

/** Проверяет, что элемент списка — [ApartmentDetailsHeaderItem]. */
object ApartmentDetailsHeaderFilter : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean = item is ApartmentDetailsHeaderItem
}
