/*
 * Matches a list item to this delegate by its type alone; the list and position are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem

object ApartmentDetailsHeaderMatcher2 : (Any?, List<*>, Int) -> Boolean {
  override fun invoke(item: Any?, list: List<*>, position: Int): Boolean {
    return item is ApartmentDetailsHeaderItem
  }
}
