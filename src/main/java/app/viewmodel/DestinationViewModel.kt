/*
 * Drives a destination search list. Each search call stores its text, cancels any running query,
 * sets the pager state to Loading and fetches up to 30 destinations filtered by the constructor's
 * featured, promoted and region settings. The result passes through applyStateResultSilently to
 * dataLoaded, which turns it into an empty-state or data-list pager state. searchText is the
 * shared state that ties these steps together: a result whose text no longer matches it is
 * dropped.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import app.calendar.state.PagerState
import com.karta.R
import io.galrerio.rentals.refactor.api.repository.DestinationRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.DestinationItem
import io.galrerio.rentals.refactor.data.ErrorEmptyViewData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DestinationViewModel internal constructor(
    val isFeatured: Boolean,
    val isPromoted: Boolean,
    val regionId: Int?,
    val destinationRepository: DestinationRepository,
) : BaseViewModel() {

    private val suggestionClicked: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    private var searchJob: Job? = null
    var searchText = ""
    /** The last search's text, as the destinations screen re-runs it (refreshDestinations). */
    val text: String get() = searchText

    fun search(text: String) {
        logging.AppLogger.log("Try search $text")
        // Stored before launch, so dataLoaded judges the result against the latest text.
        searchText = text
        // Cancelling the previous job keeps one query in flight, so an older result cannot
        // overwrite a newer one.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            state.value = PagerState.Loading
            val result = destinationRepository.getDestinations(
                isFeatured,
                text,
                30,
                isPromoted,
                regionId,
            )
            // Drops a stale result that resumes after a newer search. With search("ro") and then
            // search("rome"), the "ro" coroutine sees "ro" != "rome" and returns without touching
            // state.
            if (text != searchText) return@launch
            applyStateResultSilently(
                result,
                ::dataLoaded,
            )
        }
    }

    /** Resolves [query] to its first destination and hands it to [callback]. */
    suspend fun completeSearch(query: String, callback: (DestinationItem) -> Unit) =
        CompleteSearchCoroutine2(this, query, callback)()

    private fun dataLoaded(list: List<AdapterEntity>) {
        // An empty list only counts as "no results" for a non-blank query. With "rome" it gives
        // EmptyState, while with "" or "  " it gives an empty DataList.
        state.value = if (list.isEmpty() && !searchText.isBlank()) {
            PagerState.EmptyState(
                ErrorEmptyViewData.EmptyViewData(
                    R.string.empty_view_title,
                    R.string.empty_view_description)
            )
        } else {
            logging.AppLogger.log("We load ${list.size} items")
            PagerState.DataList(list)
        }
    }
}
