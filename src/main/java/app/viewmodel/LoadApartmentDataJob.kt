/*
 * Loads the details for one apartment. It marks the main view model as loading, asks
 * apartmentRepository for details by the header item's ids and the optional search header, then
 * hands the resulting flow to makeFlowSingleRequest, which routes the outcome to the caller's
 * callbacks.
 */
package app.viewmodel

import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem

class LoadApartmentDataJob(
    private val sourceViewModel: MainViewModel,
    private val headerItem: ApartmentDetailsHeaderItem,
    private val searchHeaderItem: TopSearchHeaderItem?,
    private val onSuccess: (ApartmentDetailsShortItem) -> Unit,
    private val onError: () -> Unit
) {
    suspend operator fun invoke() {
        // postValue can be called from any thread, so the loading state is shown before the
        // request starts.
        sourceViewModel.state.postValue(PagerState.Loading)

        // isCheck (force) = true with loadReviews (cacheLocal) = false asks for fresh details that
        // are not stored locally.
        val apartmentDetailsData = sourceViewModel.apartmentRepository.getApartmentDetails(
            id = headerItem.listingId,
            sx = headerItem.sx,
            rid = headerItem.rid,
            vid = headerItem.vid,
            topSearchItem = searchHeaderItem,
            isCheck = true,
            loadReviews = false
        )

        // Only the apartmentDetailsData part of a success reaches onSuccess, and onError gets no
        // error details.
        sourceViewModel.makeFlowSingleRequest(
            flow = apartmentDetailsData,
            onSuccess = {
                onSuccess(it.apartmentDetailsData)
            },
            onError = {
                onError()
            }
        )
    }
}
