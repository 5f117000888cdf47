/*
 * Looks up region info for a location through the map listing repository and turns the outcome
 * into a HostLandingEvent on the view model.
 */
package app.host.landing

import android.location.Location
import kotlinx.coroutines.CoroutineScope

class ResolveLocationCoroutine(
    private val viewModel: HostLandingMapViewModel,
    private val location: Location
) {
    suspend operator fun CoroutineScope.invoke() {
        val response = viewModel.mapListingRepository.getLocationInfo(location)
        viewModel.postActionResult(response, {
            // A found region becomes UpdateLocationFilter; a null region, like the third block,
            // falls back to ReloadEvent.
            if (it != null) {
                viewModel.sendAction(HostLandingMapViewModel.HostLandingEvent.UpdateLocationFilter(it))
            } else {
                viewModel.sendAction(HostLandingMapViewModel.HostLandingEvent.ReloadEvent)
            }
        }, {
            viewModel.sendAction(HostLandingMapViewModel.HostLandingEvent.ReloadEvent)
        })
    }
}
