/*
 * Type check that claims list items that are ReviewItemWithApartment, regardless of list or
 * position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.review.ReviewItemWithApartment

object ReviewItemMatcher2 : (Any?, List<*>, Int) -> Boolean {
  override fun invoke(item: Any?, list: List<*>, position: Int): Boolean {
    return item is ReviewItemWithApartment
  }
}
