/*
 * Starts a new destination search for the current trip by querying the destination repository with
 * its "country, city" text, then sends the results to the screen as a NewFind action.
 */
package app.trips.viewmodel

import app.calendar.state.makeBtnSingleRequestWithDefaults
import io.galrerio.rentals.refactor.data.common.action.trip.TripDetailsAction

suspend fun TripDetailsViewModel.newFindCoroutine() {
    // Paging restarts at the first page before the request is made.
    page = 0
    makeBtnSingleRequestWithDefaults(
            request = {
                val place = currentTrip.place
                destinationRepository
                        .getDestinations("${place.country}, ${place.city}")
            },
            onSuccess = {
                sendAction(
                        TripDetailsAction.NewFind(
                                it
                        )
                )
            },
            progressProvider = this
    )
}
