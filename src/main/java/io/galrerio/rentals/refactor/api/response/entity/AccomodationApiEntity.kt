/*
 * Groups a booking status string, a host user, a listing and an offer id into one immutable data
 * class.
 */
package io.galrerio.rentals.refactor.api.response.entity

import io.galrerio.rentals.refactor.api.response.reviews.UserApiEntity

data class AccomodationApiEntity(val booking_status: String,
                                 val host: UserApiEntity,
                                 val listing: ListingApiEntity,
                                 val offer_id: String)
