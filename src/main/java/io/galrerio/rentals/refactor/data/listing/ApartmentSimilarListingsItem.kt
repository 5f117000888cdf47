package io.galrerio.rentals.refactor.data.listing

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.ListingResultItem
import io.galrerio.rentals.refactor.data.trip.Place
import xk.ClassIdentity

data class ApartmentSimilarListingsItem(
    val place: Place,
    val items: List<ListingResultItem>,
    val isLogged: Boolean
) : AdapterEntity {
    /**
     * Id depends only on the class; isLogged is left out of content.
     */
    override fun id(): Any = ClassIdentity.forClass(ApartmentSimilarListingsItem::class)
    override fun content(): Any = "$place$items"
}
