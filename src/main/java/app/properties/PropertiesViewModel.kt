/*
 * Pages host listings for a two-tab screen: tab 0 shows ready listings followed by published ones,
 * and any other tab shows drafts. tabStatus records which status the next page request uses.
 * fetchAllItemsForPage reads it, and successLoad moves it from ready to published once
 * hasLoadedAll reports that the ready pages are exhausted. Switching tabs resets the pager state
 * and the status, then refreshes. The combined flag only picks the starting point: tab 1 with
 * draft, or tab 0 with ready.
 */
package app.properties

import app.calendar.state.BaseViewModel.ProgressProvider
import app.calendar.state.ButtonState
import app.calendar.state.PagerState
import app.calendar.state.PagerViewModel
import app.ui.TabSelectionListener
import androidx.lifecycle.MutableLiveData
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.repository.ListingRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.common.PagerResult
import logging.AppLogger as DebugLog

class PropertiesViewModel(
    combined: Boolean,
    val listingRepository: ListingRepository,
) : PagerViewModel(), TabSelectionListener, ProgressProvider {
    val tabs = MutableLiveData<ButtonState>()
    val tabIndex = MutableLiveData<Int>()

    private var tabStatus = "ready"

    init {
        DebugLog.log("swapTabs $combined")
        if (combined) {
            tabIndex.value = 1
            tabStatus = "draft"
        } else {
            tabIndex.value = 0
        }

        refresh(cancelLoading = true)
    }

    override fun onTabSelected(newTab: Int) {
        val index = tabIndex.value
        // Reselecting the current tab does nothing, while a missing index always counts as a
        // change.
        if (index == null || newTab != index) {
            tabStatus = if (newTab == 0) "ready" else "draft"
            state.value = PagerState.Initial
            tabIndex.value = newTab
            refresh(cancelLoading = true)
        }
    }

    override suspend fun fetchAllItemsForPage(items: List<AdapterEntity>): ResultWrapper<PagerResult> {
        val index = tabIndex.value
        // A null index or any index other than 0, such as 1, loads drafts and rewrites tabStatus
        // to match.
        if (index == null || index != 0) {
            tabStatus = "draft"
            return listingRepository.getStatusHostListing(items, "draft", true, cursor)
        }
        return when (tabStatus) {
            "ready" ->
                listingRepository.getStatusHostListing(items, "ready", true, cursor)
            else ->
                listingRepository.getStatusHostListing(items, "published", true, cursor)
        }
    }

    override fun successLoad(pagerResult: PagerResult) {
        super.successLoad(pagerResult)
        // Once all ready listings are loaded, continue paging with the published ones.
        if (tabStatus == "ready" && hasLoadedAll()) {
            tabStatus = "published"
            // Resets the cursor so published paging starts from its first page rather than where
            // ready paging stopped.
            cursor = CursorItem.CURSOR_ENTITY_EMPTY
            refresh(false)
        }
    }

    override fun getProgress() = tabs
}
