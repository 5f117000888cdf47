/*
 * Holds the property-type items loaded by PropertyTypeLoadDataCoroutine and whether any of them is
 * marked, with an icon of 1 acting as the mark.
 */
package app.host.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.api.repository.FilterItemsRepository
import io.galrerio.rentals.refactor.data.search.FilterItem

class PropertyTypeSelectViewModel(val filterRepository: FilterItemsRepository) : BaseViewModel() {

    val allSelected = MutableLiveData(false)
    val allSelectedState: LiveData<Boolean> = allSelected
    val items: LiveData<PagerState> get() = state
    /**
     * Recomputes allSelected from state. It is false unless state is a DataList holding an item
     * whose icon is 1, so an empty list also gives false.
     */
    fun updateAllSelected() {
        val items = state.value
        allSelected.value =
            if (items is PagerState.DataList) {
                items.items.any { (it as FilterItem).icon == 1 }
            } else {
                false
            }
    }

    sealed class FilterEvent : ActionEvent {
        object EmptyFilterEvent : FilterEvent()
    }

}
