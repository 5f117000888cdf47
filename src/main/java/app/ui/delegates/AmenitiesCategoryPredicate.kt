/*
 * Returns true only when the item is an AmenitiesCategory; the list and position are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.AmenitiesCategory

object AmenitiesCategoryPredicate : (Any?, List<Any>, Int) -> Boolean {

  override fun invoke(
    item: Any?, items: List<Any>, position: Int
  ) = item is AmenitiesCategory
}
