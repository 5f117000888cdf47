/*
 * Adapts an offers response into a function from offer lists to adapter entities; each call maps
 * the items of the response held since construction through TripMapping.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.TripMapping
import io.galrerio.rentals.refactor.api.response.offers.OfferApiEntity
import io.galrerio.rentals.refactor.api.response.offers.OffersApiResponse
import io.galrerio.rentals.refactor.data.AdapterEntity

internal class ReservationsOffersMapping(private val response: OffersApiResponse) : (List<OfferApiEntity>) -> List<AdapterEntity> {
    override fun invoke(it: List<OfferApiEntity>): List<AdapterEntity> {
        return TripMapping.fromApiToReservationsModel(response.responseItems)
    }
}
