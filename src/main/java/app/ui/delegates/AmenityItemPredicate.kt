/*
 * Matches only AmenityItem instances, ignoring the list and position, so the item's type alone
 * decides the row.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.AmenityItem

internal object AmenityItemPredicate : Function3<kotlin.Any?,List<Any>,Int,Boolean> {

    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
      return  item is AmenityItem
    }

}
