/*
 * Adapter row pairing a place with its similar listing results, where all instances share the
 * class name as id and content omits isLogged.
 */
package io.galrerio.rentals.refactor.data.listing

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.ListingResultItem
import io.galrerio.rentals.refactor.data.trip.Place

data class ApartmentSimilarListingsItem(
    val place: Place,
    val items: List<ListingResultItem>,
    val isLogged: Boolean
) : AdapterEntity {
    override fun id(): Any = ApartmentSimilarListingsItem::class.java.name
    override fun content(): Any = "$place$items"
}
