/*
 * Offers four fixed sort options and publishes them through the inherited pager state, with the
 * option whose code matches the given item marked as selected.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.state.PagerState
import com.karta.R
import io.galrerio.rentals.refactor.data.common.SortTypeItem

class SortViewModel(sortTypeItem: SortTypeItem) : BaseViewModel() {
    sealed class SortAction : ActionEvent {
        object EmptySortAction : SortAction()
    }

    val sortTypes = MutableLiveData<List<SortTypeItem>>()

    init {
        val list = listOf(
            SortTypeItem.DEFAULT_SORT_TYPE,
            SortTypeItem("price_asc", R.string.search_filter_price, R.string.search_filter_price_asc),
            SortTypeItem("price_desc", R.string.search_filter_price, R.string.search_filter_price_desc),
            SortTypeItem("rating", R.string.search_filter_score, 0)
        )
        // selected is set on each item by code equality, so an unknown code leaves no option
        // selected.
        state.value = PagerState.DataList(list.map { it.selected = (it.code == sortTypeItem.code); it })
    }
}
