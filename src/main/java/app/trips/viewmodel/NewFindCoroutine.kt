package app.trips.viewmodel

import io.galrerio.rentals.refactor.data.common.action.trip.TripDetailsAction

/**
 * Paging restarts at 0 before searching destinations by "country, city" of the current trip.
 */
suspend fun TripDetailsViewModel.newFindCoroutine() {
    page = 0
    makeBtnSingleRequestWithDefaults(
            request = {
                val place = currentTrip.place
                destinationRepository
                        .getDestinations("${place.country}, ${place.city}")
            },
            success = {
                sendAction(
                        TripDetailsAction.NewFind(
                                it
                        )
                )
            },
            progressProvider = this
    )
}
