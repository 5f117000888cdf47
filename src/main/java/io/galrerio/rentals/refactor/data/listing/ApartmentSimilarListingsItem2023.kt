/*
 * Adapter row pairing a place with one listing result, whose id is the
 * ApartmentSimilarListingsItem class object rather than a name string.
 */
package io.galrerio.rentals.refactor.data.listing

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.ListingResultItem
import io.galrerio.rentals.refactor.data.trip.Place

data class ApartmentSimilarListingsItem2023(
    val place: Place,
    val item: ListingResultItem
) : AdapterEntity {
    override fun id(): Any = ApartmentSimilarListingsItem::class.java
    override fun content(): Any = "$place$item"
}
