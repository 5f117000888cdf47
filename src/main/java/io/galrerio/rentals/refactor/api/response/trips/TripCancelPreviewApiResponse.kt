/*
 * Holds a trip cancellation preview: guest figures, host figures and a price that may be null.
 */
package io.galrerio.rentals.refactor.api.response.trips

import io.galrerio.rentals.refactor.api.response.entity.RatePriceApiEntity

data class TripCancelPreviewApiResponse(
    val for_guest: TripCancelPreviewGuestApiResponse,
    val for_host: TripCancelPreviewHostApiResponse,
    val price: RatePriceApiEntity?
)
