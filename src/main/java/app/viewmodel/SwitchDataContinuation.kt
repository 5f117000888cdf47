/*
 * Sets the state to Loading, then asks apartmentRepository for the deep link's details and hands
 * the result to applyStateResult. Its success lambda unpacks the three parts of the result into
 * onsuccess, and its failure lambda calls onerror.
 */
package app.viewmodel

import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.data.SwitchResultItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsDataItem
import io.galrerio.rentals.refactor.data.listing.ApartmentPaymentData
import io.galrerio.rentals.refactor.ui.util.DeepLinkSwitch

// Loads the deep link details and passes their parts to the success callback.
suspend fun MainViewModel.SwitchDataContinuation(
    deepLinkSwitch: DeepLinkSwitch,
    onsuccess: (TopSearchHeaderItem, SwitchResultItem, Triple<ApartmentDetailsDataItem, ApartmentDetailsDataItem, ApartmentPaymentData>) -> Unit,
    onerror: () -> Unit
) {
    // This is set before the suspending request, so Loading is the state while the request runs.
    state.value = PagerState.Loading


    applyStateResult(
        apartmentRepository.getSwitchDeepLinkDetails(deepLinkSwitch),
        { onsuccess(it.first, it.second, it.third) }, { onerror() })
}
