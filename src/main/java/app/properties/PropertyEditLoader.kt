/*
 * Loads the edit preview for the view model's apartment. It sets state to Loading, fetches by
 * listingId, and on success replaces state with itemsState built from the returned items, or from
 * an empty list if there are none.
 */
package app.properties

import app.calendar.state.BaseViewModel
import app.calendar.state.PagerState

class PropertyEditLoader(private val viewModel: PropertyEditViewModel) {

    suspend fun load() {
        viewModel.state.value = PagerState.Loading
        val listingId = viewModel.apartment.listingId
        val result = viewModel.repositoryApartment
            .getApartmentDetailsPreviewEdit(listingId)
        viewModel.applyStateResultSilently(result, onSuccess = {
            viewModel.state.value = viewModel.itemsState(it?.items.orEmpty())
        })
    }
}
