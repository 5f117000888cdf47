/*
 * Merges the reservation and host-apartment contracts into one trip type and adds a non-null host
 * user, unlike the nullable infoGuest it inherits.
 */
package io.galrerio.rentals.refactor.api.response.entity.trip

import io.galrerio.rentals.refactor.api.response.listing.HostApartmentApiEntityContainer
import io.galrerio.rentals.refactor.api.response.profile.UserApiContainer

interface TripApiContainer : ReservationApiContainer, HostApartmentApiEntityContainer {
    val hostApiEntity: UserApiContainer
}
