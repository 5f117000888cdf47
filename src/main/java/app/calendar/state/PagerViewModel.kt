/*
 * Runs cursor-based paging on top of ItemListViewModel: loadMore launches a coroutine that asks
 * the subclass for the next page, passing the items shown so far, and turns the ResultWrapper
 * outcome into a PagerState. The cursor, the isLoading flag and loadJob are shared by refresh,
 * loadMore, successLoad and errorWhenLoad. isLoading() reports the flag or a Loading state, and
 * hasLoadedAll() reads the cursor's loadedAllData. refresh resets the cursor before loading again
 * and can first cancel the running job and return to Initial.
 */
package app.calendar.state

import androidx.lifecycle.viewModelScope
import app.ui.Pageable
import com.karta.R
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.ErrorEmptyViewData
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.common.PagerResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger

abstract class PagerViewModel : ItemListViewModel(), Pageable {
    /**
     * Reset to CURSOR_ENTITY_EMPTY by refresh and replaced by each successful page's cursor in
     * successLoad.
     */
    protected var cursor = CursorItem.CURSOR_ENTITY_EMPTY
    private var isLoading = false
    private var loadJob: Job? = null
    /**
     * Read only in successLoad: while false an empty page shows emptyState, once true an empty
     * DataList.
     */
    protected var isFinished = false

    /**
     * True while the first page shows Loading, and also while the flag is set during a later page
     * fetch or the 3-second pause after an error.
     */
    final override fun isLoading(): Boolean = state.value is PagerState.Loading || isLoading

    open fun refresh(cancelLoading: Boolean) {
        // With cancelLoading false, the current state and any running job are left as they are,
        // and a new load starts anyway.
        if (cancelLoading) {
            state.value = initialPagerState
            loadJob?.cancel()
        }
        cursor = CursorItem.CURSOR_ENTITY_EMPTY
        loadMore()
    }

    abstract suspend fun fetchAllItemsForPage(items: List<AdapterEntity>): ResultWrapper<PagerResult>

    open fun successLoad(pagerResult: PagerResult) {
        cursor = pagerResult.cursor
        // An empty page with a head entity shows a one-item DataList, one without it shows
        // emptyState while isFinished is false, and a page of 5 items shows those 5.
        state.value = if (pagerResult.items.isEmpty()) {
            val headEntities = getHeadEntities()
            if (headEntities != null) {
                // An empty page still shows the head entity on its own
                PagerState.DataList(listOf(headEntities))
            } else if (!isFinished) {
                emptyState
            } else {
                emptyList<AdapterEntity>().itemsState()
            }
        } else {
            pagerResult.items.itemsState()
        }
        AppLogger.verbose("Load page items ${pagerResult.items.size}")
        isLoading = false
    }

    private val initialPagerState
        get() = PagerState.Initial

    private val loadingInitialPagerState
        get() = PagerState.Loading

    final override fun loadMore() {
        // Keeping the job lets refresh(true) cancel it; only the most recent launch is held.
        loadJob = viewModelScope.launch {
            // Loading is shown only for the first page; later pages keep the current items on
            // screen while the flag marks the fetch.
            if (items.isEmpty()) {
                state.value = loadingInitialPagerState
            }
            isLoading = true
            when (val result = fetchAllItemsForPage(items)) {
                is ResultWrapper.NetworkError -> {
                    errorWhenLoad(ErrorEmptyViewData.ErrorViewData(R.string.error_network_short_title))
                    sendNoNetworkAction()
                }
                is ResultWrapper.DifferentError -> {
                    errorWhenLoad(ErrorEmptyViewData.ErrorViewData(R.string.error_title))
                }
                is ResultWrapper.CustomError -> {
                    errorWhenLoad(ErrorEmptyViewData.ErrorStringViewData(result.error))
                }
                is ResultWrapper.CustomError401 -> {
                    // A 401 ends loading without an error view: it sends logout and, if still on
                    // the first-page Loading state, drops back to Initial.
                    sendLogoutAction()
                    isLoading = false
                    if (state.value is PagerState.Loading) state.value = initialPagerState
                }
                is ResultWrapper.Success -> {
                    successLoad(result.value)
                }
                else -> {
                    isLoading = false
                    if (state.value is PagerState.Loading) state.value = initialPagerState
                }
            }
        }
    }

    open val emptyState: PagerState.EmptyState
        get() = emptyState(
                title = R.string.empty_view_title,
                description = R.string.empty_view_description_empty
        )

    /**
     * The error view replaces the screen only when nothing is loaded yet; otherwise the loaded
     * items stay visible.
     */
    private fun errorWhenLoad(emptyViewData: ErrorEmptyViewData) {
        viewModelScope.launch {
            if (items.isEmpty()) {
                state.value = PagerState.ErrorState(emptyViewData)
            }
            // The flag stays set for 3 seconds, so isLoading() keeps returning true for that long
            // after a failure.
            delay(3000L)
            isLoading = false
        }
    }

    final override fun hasLoadedAll(): Boolean {
        return cursor.loadedAllData
    }

    /**
     * Entity shown on its own when a loaded page is empty
     */
    open fun getHeadEntities(): AdapterEntity? = null

    /**
     * Runs after the superclass constructor, so state already exists when it is set to Initial.
     */
    init {
        state.value = initialPagerState
    }
}
