/*
 * Sends a listing's address to the host repository and, on success, forwards the action given by
 * the caller. Progress goes to the view model, either directly or through a wrapper.
 */
package app.viewmodel

import app.calendar.state.makeBtnSingleRequestWithDefaults
import io.galrerio.rentals.refactor.data.host.HostListingData
import app.calendar.state.ActionEvent
import app.viewmodel.HostLandingProgressProvider as ProgressWrapper

/**
 * The withWrapper flag selects which progress provider run uses.
 */
class UpdateLocationCoroutine(
        private val viewModel: HostLandingViewModel,
        private val withWrapper: Boolean,
        private val listingData: HostListingData,
        private val onSuccess: ActionEvent
) {

    suspend fun run() {
        val repository = viewModel.hostRepository
        viewModel.makeBtnSingleRequestWithDefaults(
                {
                    // Only the listing id and its address are sent.
                    repository.updateLocation(listingData.listingId, listingData.listing.address)
                },
                {
                    // The caller's action is sent as given.
                    viewModel.sendAction(onSuccess)
                },
                progressProvider = if (withWrapper) ProgressWrapper(viewModel) else viewModel
        )
    }

}
