package app.booking.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel

/**
 * The host's own reason for request-to-book (PropertyRequestBookingOwnReasonFragment), as typed.
 */
class PropertyRequestBookingViewModel : BaseViewModel() {

    @JvmField
    val ownReason = MutableLiveData<String>()

    val ownReasonTextObservable: LiveData<String> get() = ownReason
}
