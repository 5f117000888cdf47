/*
 * Fetches a listing's detail preview by its id. When the repository returns non-null data, it
 * publishes the data's rows as a DataList pager state and its image list to the view model's
 * images.
 */
package app.viewmodel

import app.calendar.state.PagerState
import kotlinx.coroutines.CoroutineScope

// Coroutine body launched by PreviewDetailViewModel.loadDataPreview
class PreviewDetailLoadDataPreview(
    private val viewModel: PreviewDetailViewModel,
    private val apartmentId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.applyStateResultSilently(viewModel.repositoryApartment.getApartmentDetailsPreview(apartmentId)) { data ->
            data ?: return@applyStateResultSilently
            viewModel.state.value = PagerState.DataList(data.items)
            viewModel.images.value = data.images
        }
    }
}
