package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.data.properties.settings.RequestBookingReason

/**
 * Why the host turns to request-to-book (PropertyRequestBookingSettingsFragment): the picked
 * option's label, which the next steps carry as the review reason.
 */
class PropertyRequestBookingSettingsViewModel : BaseViewModel() {

    /** The label of the checked reason. */
    val mutableSelections = MutableLiveData<String>()

    /** The checked reason, for the screen's button (enabled once one is picked). */
    val selectionsObservable: LiveData<String> get() = mutableSelections

    /** The checked reason as the option it stands for. */
    val reasonLiveData = MutableLiveData<RequestBookingReason>()
}
