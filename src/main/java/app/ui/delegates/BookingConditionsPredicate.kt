/*
 * True only for a BookingConditionsText item; null gives false, and the list and position are
 * ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.BookingConditionsText

object BookingConditionsPredicate :
    (Any?, List<*>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
        return item is BookingConditionsText
    }
}
