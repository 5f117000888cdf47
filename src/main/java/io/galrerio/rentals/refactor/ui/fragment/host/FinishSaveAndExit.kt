package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.calendar.state.makeBtnSingleRequestWithDefaults
import app.directions.ExitDirections
import app.properties.OpenPropertiesMenuContinuation
import app.properties.PropertiesViewModel
import app.viewmodel.HostLandingViewModel
import com.karta.R
import kotlinx.coroutines.launch
import navigation.getNavController
import lookup.resolveViewModel

/**
 * The last creation step's two ways out. Finishing ([publish]) publishes the listing the creation
 * graph built (POST listings/ready), so guests can find it, and opens the host's properties; "more
 * settings" keeps it a draft and opens the properties menu of the host's first draft
 * (SaveHostAndExit.SaveMoreSettings, handled by FinishFragment).
 */
fun FinishFragment.saveToHostAndExit(viewModel: PropertiesViewModel, publish: Boolean) {
    val hostViewModel = resolveViewModel(findNavController().getBackStackEntry(R.id.host_create_listing_graph), HostLandingViewModel::class)
    val listingId = hostViewModel.listingLiveData.value?.listingId
    viewModel.viewModelScope.launch {
        if (publish && listingId != null) {
            viewModel.makeBtnSingleRequestWithDefaults({ hostViewModel.hostRepository.listingPublish(listingId) }, {
                getNavController()?.navigate(ExitDirections(false))
            }, progressProvider = viewModel)
        } else {
            OpenPropertiesMenuContinuation(viewModel).run()
        }
    }
}
