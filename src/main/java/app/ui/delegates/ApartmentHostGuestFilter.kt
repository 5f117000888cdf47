/*
 * Checks whether a list entry is an ApartmentHostGuestItem; the list and position are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem

internal object ApartmentHostGuestFilter : Function3<Any?, List<Any?>, Int, Boolean> {
  override fun invoke(item: Any?, list: List<Any?>, position: Int): Boolean {
    return item is ApartmentHostGuestItem
  }
}
