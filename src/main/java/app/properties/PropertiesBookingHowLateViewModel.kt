/*
 * Holds the how-late booking preferences for a screen. On creation it launches
 * BookingHowLateLoader in viewModelScope, which fills bookingHowLate. Until that load finishes,
 * the LiveData has no value.
 */
package app.properties

import app.calendar.state.BaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.galrerio.rentals.refactor.api.repository.HostRepository
import io.galrerio.rentals.refactor.data.host.HostCalendarHowLateData
import kotlinx.coroutines.launch

class PropertiesBookingHowLateViewModel(val repository: HostRepository) : BaseViewModel() {
    val bookingHowLate = MutableLiveData<List<HostCalendarHowLateData>>()

    init {
        viewModelScope.launch {
            BookingHowLateLoader(this@PropertiesBookingHowLateViewModel).load()
        }
    }
}
