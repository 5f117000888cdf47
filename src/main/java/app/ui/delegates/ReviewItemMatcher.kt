/*
 * Accepts an item only when it is a ReviewItemWithApartment, ignoring the list and position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.review.ReviewItemWithApartment

object ReviewItemMatcher : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        return item is ReviewItemWithApartment
    }

}
