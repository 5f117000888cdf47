/*
 * Drives a paged list of trips. On creation it selects page 0, then either shows a signed-out
 * empty state or loads that page and the current trip. Changing the page sets a loading state and
 * starts a new load. Each load cancels any previous load job, so only the latest page request
 * keeps running. An empty result maps to an empty message for that page.
 */
package app.trips.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.state.ItemListViewModel
import app.calendar.state.PagerState
import app.profile.settings.UserUtilService
import app.ui.PageSelectionListener
import com.karta.R
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.trip.TripItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TripsViewModel(
    val tripsRepository: TripsRepository,
    val userUtilService: UserUtilService
) : ItemListViewModel(), PageSelectionListener {

    val trips: MutableLiveData<List<TripItem>> = MutableLiveData()

    val currentPage: MutableLiveData<Int> = MutableLiveData()

    private var loadJob: Job? = null

    init {
        currentPage.value = 0
        createEmptyState()
    }

    override fun setPage(page: Int) {
        // Selecting the page already shown does nothing, so setPage(1) while on page 1 skips the
        // reload.
        if (currentPage.value == null || page != currentPage.value) {
            state.value = PagerState.Loading
            currentPage.value = page
            loadTripData(page)
        }
    }

    private fun createEmptyState() {
        if (!userUtilService.userAuthorized()) {
            state.value = emptyState(null, R.string.trip_list_not_logged,
                R.drawable.empty_trips, R.string.trip_list_not_logged_btn)
        } else {
            // init sets currentPage to 0 before this runs, so the first load is page 0.
            currentPage.value?.let {
                loadTripData(it)
            }
            viewModelScope.launch {
                getCurrentTripCoroutine()
            }
        }
    }

    /** Loads the shown page and the current trip again (or the signed-out state). */
    fun reloadTrips() = createEmptyState()

    private fun loadTripData(page: Int) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            applyStateResultSilently(tripsRepository.getTripsForPage(page)) { data ->
                state.value = if (data.isEmpty()) {

                    // Pages 0, 1 and 2 are upcoming, past and canceled, and any other index reuses
                    // the canceled text.
                    val description = when(page) {
                        0 -> R.string.trip_list_empty_upcoming
                        1 -> R.string.trip_list_empty_past
                        2 -> R.string.trip_list_empty_canceled
                        else -> R.string.trip_list_empty_canceled
                    }

                    emptyState(null,
                        description, R.drawable.empty_trips, R.string.trip_list_empty_btn)
                } else {
                    itemsState(data)
                }
            }
        }
    }
}
