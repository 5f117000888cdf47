/*
 * Returns true only when the item is a BookingConditionsHeader; the list and position have no
 * effect.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.BookingConditionsHeader

/**
 * Booking conditions header predicate.
 *
 */
object BookingConditionsHeaderPredicate : (Any?, List<Any>, Int) -> Boolean {

  override fun invoke(item: Any?, items: List<Any>, position: Int) =
    item is BookingConditionsHeader
}
