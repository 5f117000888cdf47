/*
 * Holds the how-far booking preferences for a screen. On creation it launches BookingHowFarLoader
 * in viewModelScope, which fills howFarCalendar. Until that load finishes, the LiveData has no
 * value.
 */
package app.properties

import app.calendar.state.BaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.galrerio.rentals.refactor.api.repository.HostRepository
import io.galrerio.rentals.refactor.data.host.HostCalendarHowFarData
import kotlinx.coroutines.launch

class PropertiesBookingHowFarViewModel(val repository: HostRepository) : BaseViewModel() {
    val howFarCalendar = MutableLiveData<List<HostCalendarHowFarData>>()

    init {
        viewModelScope.launch {
            BookingHowFarLoader(this@PropertiesBookingHowFarViewModel).load()
        }
    }
}
