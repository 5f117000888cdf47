/*
 * Fetches the listing's host calendar and publishes it in calendarData, emitting the triggering
 * action once a load completes. The action last passed to loadCalendarData is kept in a field, and
 * getProgress reads it to choose which ButtonState LiveData tracks the request. The start action
 * emits at once without a request. update() repeats the fetch and emits nothing.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.state.ButtonState
import app.calendar.state.ErrorActionState
import app.calendar.state.makeBtnSingleRequestWithDefaults
import io.galrerio.rentals.refactor.api.repository.CalendarHostRepository
import io.galrerio.rentals.refactor.data.common.action.UpdateBookingCalendarAction
import io.galrerio.rentals.refactor.data.host.HostListingData
import io.galrerio.rentals.refactor.data.host.calendar.HostCalendarData
import kotlinx.coroutines.launch

class BookingCalendarViewModel(internal val listing: HostListingData, private val calendarHostRepository: CalendarHostRepository) : app.calendar.state.BaseViewModel(), app.calendar.state.BaseViewModel.ProgressProvider {
    /**
     * Null until loadCalendarData runs, so getProgress falls back to availabilityData.
     */
    private var action: UpdateBookingCalendarAction? = null

    internal val specialData: MutableLiveData<ButtonState> = MutableLiveData()
    internal val availabilityData: MutableLiveData<ButtonState> = MutableLiveData()
    val calendarData = MutableLiveData<HostCalendarData>()

    override fun getProgress(): MutableLiveData<ButtonState>
        {
            // Only the special action selects specialData; null, start, availability and any other
            // action select availabilityData.
            return if (action == UpdateBookingCalendarAction.UPDATE_BOOKING_CALENDAR_SPECIAL) specialData else availabilityData
        }

    fun loadCalendarData(action: UpdateBookingCalendarAction) {
        viewModelScope.launch {
            // Set before the request starts, because this view model is passed as progressProvider
            // below and getProgress must already name the LiveData for this action.
            this@BookingCalendarViewModel.action = action
            when (action) {
                UpdateBookingCalendarAction.UPDATE_BOOKING_CALENDAR_START -> {
                    actions.value = ErrorActionState.ErrorDataState(action)
                }
                UpdateBookingCalendarAction.UPDATE_BOOKING_CALENDAR_SPECIAL,
                UpdateBookingCalendarAction.UPDATE_BOOKING_CALENDAR_AVAILABILITY -> {
                    // On success the calendar is stored before the action is emitted, so observers
                    // reacting to the action can read the new data. On failure calendarData
                    // becomes null.
                    makeBtnSingleRequestWithDefaults({ calendarHostRepository.getHostApartmentCalendarData(listing.listingId) }, {
                        calendarData.value = it
                        actions.value = ErrorActionState.ErrorDataState(action)
                    }, { calendarData.value = null }, progressProvider = this@BookingCalendarViewModel)
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    /** Reloads the listing's calendar quietly (a screen opened from this step returned a change). */
    fun update() {
        // Progress goes to whichever LiveData the last loadCalendarData action selected, or
        // availabilityData if there was none.
        viewModelScope.launch {
            makeBtnSingleRequestWithDefaults({ calendarHostRepository.getHostApartmentCalendarData(listing.listingId) }, {
                calendarData.value = it
            }, { calendarData.value = null }, progressProvider = this@BookingCalendarViewModel)
        }
    }
}
