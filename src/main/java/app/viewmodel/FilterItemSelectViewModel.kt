/*
 * Loads filter items from the repository for a given type and filter list and publishes them as a
 * pager state, and selecting an item stores it and reloads for that item. Each load runs in a
 * viewModelScope coroutine, and its result goes either to the shared state or to resultState,
 * depending on the flags.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.api.repository.FilterItemsRepository
import io.galrerio.rentals.refactor.data.search.FilterSimpleItem
import kotlinx.coroutines.launch

class FilterItemSelectViewModel(
    private val filterRepository: FilterItemsRepository
) : BaseViewModel() {

    val selectedItem = MutableLiveData<FilterSimpleItem>()

    /** result screen ui state liveData*/
    val resultState = MutableLiveData<PagerState>()

    fun loadData(
        type: Int, filters: List<String>
    ) {
        logging.AppLogger.log("loadData -> $type $filters")
        loadItems(type, filters, false)
    }

    fun loadItems(
        type: Int,
        filters: List<String>,
        resultScreen: Boolean
    ) {
        viewModelScope.launch {
            applyStateResultSilently(filterRepository
                .getFilterItems(type, filters)) {
                    // Only a result-screen load of type 10 goes to resultState; loadData always
                    // passes false, so its results always land in state.
                    val liveData = if (resultScreen && type == 10) {
                        resultState
                    } else {
                        state
                    }
                    liveData.value = itemsState(it)
                }
        }
    }

    fun selectItem(item: FilterSimpleItem) {
        if (item != selectedItem.value) {
            selectedItem.value = item
            loadData(item.itemType, item.filter ?: emptyList())
        }
    }
}
