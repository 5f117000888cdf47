/*
 * Requests a route between the first and last listings of a switch result and publishes it to
 * SwitchDirectionViewModel's directionsLiveData.
 */
package app.booking

import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.data.SwitchResultItem

class SetSwitchCoroutine(
    private val switchViewModel: SwitchDirectionViewModel,
    private val switchResult: SwitchResultItem
) {
    suspend fun run() {
        val mapRepository = switchViewModel.mapRepository
        // first() and last() throw on an empty listings list. With a single listing, both ends of
        // the route are the same location.
        val directionResult = mapRepository.getDirection(listOf(switchResult.listings.first().locationItem, switchResult.listings.last().locationItem))
        switchViewModel.applyStateResultSilently(directionResult) { response ->
            switchViewModel.directionsLiveData.value = response
        }
    }
}
