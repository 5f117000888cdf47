/*
 * Interface letting different response types expose the same apartment id, place and host user,
 * plus a guestKycRequired check that each implementer computes as a method.
 */
package io.galrerio.rentals.refactor.api.response.listing

import io.galrerio.rentals.refactor.api.response.entity.listing.PlaceApiEntity
import io.galrerio.rentals.refactor.api.response.reviews.UserApiEntity

interface HostApartmentApiEntityContainer {
    val apartmentId: String
    val apartmentPlace : PlaceApiEntity
    val hostApartmentApiEntity : UserApiEntity
    fun guestKycRequired(): Boolean
}
