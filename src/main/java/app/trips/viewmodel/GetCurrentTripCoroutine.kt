/*
 * Loads the current trip into trips, but only when the user is authorized.
 */
package app.trips.viewmodel

suspend fun TripsViewModel.getCurrentTripCoroutine() {
    if (userUtilService.userAuthorized()) {
        applyStateResultSilently(tripsRepository.getCurrentTrip()) {
            trips.value = it
        }
    }
}
