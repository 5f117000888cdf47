/*
 * Header row for an apartment, keyed by its listing id, with its name as content.
 */
package io.galrerio.rentals.refactor.data.listing

import io.galrerio.rentals.refactor.data.AdapterEntity

data class BookingConditionsHeaderApart(val apartment: ApartmentDetailsShortItem) : AdapterEntity {
    override fun id() = apartment.apartmentHeader.listingId
    override fun content() = apartment.apartmentHeader.name
}
