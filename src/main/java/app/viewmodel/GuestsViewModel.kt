/*
 * Keeps the adult count and the children's ages in a SavedStateHandle so they survive process
 * recreation, and exposes both as LiveData tied to the same keys. Counter and select-view
 * callbacks write new values into the handle, which pushes them to adultsData and
 * childrenAgesData. Increment and decrement then recompute canAddGuests against maxGuests.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.galrerio.rentals.refactor.ui.view.CounterViewNew
import io.galrerio.rentals.refactor.ui.view.ViewGuestsSelect

class GuestsViewModel(
    private val handle: SavedStateHandle,
    adults: Int,
    childrenAges: List<Int>,
    private val maxGuests: Int
) : ViewModel(),
    CounterViewNew.CounterListener,
    ViewGuestsSelect.Callback {
    val adultsData = handle.getLiveData<Int>("adults")
    val childrenAgesData = handle.getLiveData<List<Int>>("children_age")
    val canAddGuests = MutableLiveData<Boolean>()
    val canAdd = canAddGuests

    init {
        // The constructor values seed the handle only when it has no saved entry, so restored
        // state takes priority over the arguments.
        if (!handle.contains("adults")) {
            handle["adults"] = adults
        }
        if (!handle.contains("children_age")) {
            handle["children_age"] = childrenAges
        }

        updateCanAdd()
    }

    override fun onChildAgeChanged(i: Int, value: String) {
        val list = mutableListOf<Int>()

        // A fresh list is built and stored under the key instead of changing the current value in
        // place.
        list.addAll(childrenAgesData.value!!)

        try {
            // i is 1-based, so child 1 writes index 0; text that is not a number, such as "abc",
            // sets that child's age to 0.
            list[i - 1] = value.toInt()
        } catch (e: NumberFormatException) {
            list[i - 1] = 0
        }

        handle["children_age"] = list
    }

    fun updateCanAdd() {
        // A maxGuests of 0 means there is no limit. Otherwise, with a max of 4: 2 adults and 2
        // children give 4 >= 4, so true; 3 adults and 2 children give false.
        canAddGuests.value = if (maxGuests == 0) true
        else maxGuests >= ((adultsData.value ?: 0) + (childrenAgesData.value?.size ?: 0))
    }

    override fun onIncrement(event: CounterViewNew.CounterType) {
        if (event == CounterViewNew.CounterType.ADULTS) {
            val count = handle.get<Int>("adults")!!
            // At most 16 adults
            if (count < 16) {
                handle["adults"] = count + 1
            }
        } else if (event == CounterViewNew.CounterType.CHILDREN) {
            val list = childrenAgesData.value!!
            // At most 6 children; a new child starts at age 7
            if (list.size < 6) {
                val newList = mutableListOf<Int>()
                newList.addAll(childrenAgesData.value!!)
                newList.add(7)
                handle["children_age"] = newList
            }
        }

        updateCanAdd()
    }

    override fun onDecrement(event: CounterViewNew.CounterType) {
        if (event == CounterViewNew.CounterType.ADULTS) {
            val count = handle.get<Int>("adults")!!
            // Adults never drop below 1; children can go down to 0, and take drops the last age in
            // the list.
            if (count > 1) {
                handle["adults"] = count - 1
            }
        } else if (event == CounterViewNew.CounterType.CHILDREN) {
            val list = childrenAgesData.value!!

            if (list.size > 0) {
                handle["children_age"] = childrenAgesData.value!!.take(list.size - 1)
            }
        }

        updateCanAdd()
    }

}
