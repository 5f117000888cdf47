/*
 * Actions a trip details screen can call back: find a new place, open listing details or a
 * profile, dismiss a trip, and supply a LifecycleOwner.
 */
package io.galrerio.rentals.refactor.data.trip

import androidx.lifecycle.LifecycleOwner

import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem

interface TripDetailsListener {

    fun findNewPlace()

    fun openApartmentDetails(details: ApartmentDetailsHeaderItem)

    fun openProfile()

    fun dismissTrip(trip: TripItem)

    fun getLifecycleOwner(): LifecycleOwner
}
