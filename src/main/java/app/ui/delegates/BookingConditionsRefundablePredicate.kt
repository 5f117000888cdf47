/*
 * Accepts an adapter entry only when it is a BookingConditionsRefundable; the list and the
 * position play no part.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.BookingConditionsRefundable

object BookingConditionsRefundablePredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(items: Any, itemList: List<Any>, position: Int): Boolean {
        return items is BookingConditionsRefundable
    }
}
