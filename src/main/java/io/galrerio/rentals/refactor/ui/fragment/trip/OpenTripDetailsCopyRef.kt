/*
 * Function object that, given a trip item, navigates the trips fragment to that trip's details; it
 * does nothing when the nav controller is null.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip

import io.galrerio.rentals.refactor.data.trip.TripItem
import app.navigation.TripDetailsAction2

class OpenTripDetailsCopyRef(private val fragment: TripsFragment) : (TripItem) -> Unit {
    override fun invoke(it: TripItem) {
        with(fragment) {
            navController?.navigate(TripDetailsAction2(it))
        }
    }

}
