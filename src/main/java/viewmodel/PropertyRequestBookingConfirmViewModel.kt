package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel

/**
 * The confirmations of request-to-book (PropertyRequestBookingConfirmFragment): the ids of the
 * ticked check boxes.
 */
class PropertyRequestBookingConfirmViewModel : BaseViewModel() {

    val mutableSelections = MutableLiveData<MutableSet<Int>>(mutableSetOf())

    val selectionsObservable: LiveData<MutableSet<Int>> get() = mutableSelections
}
