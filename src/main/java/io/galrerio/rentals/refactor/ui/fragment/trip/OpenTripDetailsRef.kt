/*
 * Callable that opens the details destination for the given trip item from the trips fragment; the
 * navigation is skipped when no nav controller exists.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip

import io.galrerio.rentals.refactor.data.trip.TripItem
import app.navigation.TripDetailsAction2

class OpenTripDetailsRef(private val fragment: TripsFragment) : (TripItem) -> Unit {
    override fun invoke(it: TripItem) {
        with(fragment) {
            navController?.navigate(TripDetailsAction2(it))
        }
    }
}
