/*
 * Loads the details of two listings compared in a switch and spreads the result across the shared
 * SwitchDetailsViewModel: filters, switch item, payment data, and the image and item lists for
 * each tab. The view model is set to Loading first. The repository call then runs through
 * makeBtnSingleRequestWithDefaults with a success handler, an error handler that sets ErrorState,
 * and an empty fourth handler. On success, two follow-up jobs start in the view model's scope and
 * the current tab is selected again.
 */
package app.booking

import androidx.lifecycle.viewModelScope
import app.calendar.state.PagerState
import app.calendar.state.makeBtnSingleRequestWithDefaults
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import kotlinx.coroutines.launch
import logging.AppLogger as Logger

class LoadSwitchDataJob(
    private val viewModel: SwitchDetailsViewModel,
    private val firstListingId: String?,
    private val secondListingId: String?
) {
    suspend fun run() {
        viewModel.state.value = PagerState.Loading
        viewModel.makeBtnSingleRequestWithDefaults(
            {
                viewModel.apartmentRepository.getSwitchDetails(
                    viewModel.switchItem,
                    viewModel.currentSearchHeader,
                    firstListingId,
                    secondListingId
                )
            },
            {
                Logger.debug("Load switch details")
                // The result is a triple holding the first listing, the second listing and then
                // the payment data.
                val firstApartmentDetailsItem = it.first
                val secondApartmentDetailsItem = it.second
                val paymentData = it.third

                viewModel.firstVidFilter = firstListingId
                viewModel.lastVidFilter = secondListingId

                // Both listings' detail data, first then second, become the two-element list held
                // by SwitchDetailsItem.
                val size = Pair(
                    firstApartmentDetailsItem.apartmentDetailsData,
                    secondApartmentDetailsItem.apartmentDetailsData
                ).toList()

                val destinationItem = viewModel.switchItem

                viewModel.switchDetails = SwitchDetailsItem(size, destinationItem, paymentData)

                val vid = destinationItem.firstApartment().apartmentHeader.vid

                viewModel.paymentLiveData.value = paymentData

                // Each list is cleared before it is filled, so a reload replaces the previous
                // listings' images and items instead of appending to them.
                viewModel.firstTabTitles.clear()
                viewModel.secondTabTitles.clear()
                viewModel.firstTabTitles.addAll(firstApartmentDetailsItem.images)
                viewModel.secondTabTitles.addAll(secondApartmentDetailsItem.images)


                viewModel.firstTabItems.clear()
                viewModel.firstTabItems.addAll(firstApartmentDetailsItem.items)

                viewModel.secondTabItems.clear()
                viewModel.secondTabItems.addAll(secondApartmentDetailsItem.items)

                // The similar-listings job and the visit job are launched separately, so neither
                // waits on the other or on the tab selection below.
                viewModel.viewModelScope.launch {
                    LoadSimilarJob(
                        viewModel,
                        firstApartmentDetailsItem.apartmentDetailsData,
                        secondApartmentDetailsItem.apartmentDetailsData
                    ).invoke()
                }

                viewModel.viewModelScope.launch {
                    VisitSwitchJob(
                        viewModel,
                        firstApartmentDetailsItem.apartmentDetailsData,
                        secondApartmentDetailsItem.apartmentDetailsData,
                        destinationItem
                    ).run()
                }

                // Selects the current tab again with the new data; if no tab was ever chosen
                // (null), it falls back to 0.
                viewModel.selectTab(viewModel.selectedTab.value ?: 0, true)
            },
            {
                viewModel.state.value = PagerState.ErrorState(it)
            },
            { },
            viewModel
        )
    }
}
