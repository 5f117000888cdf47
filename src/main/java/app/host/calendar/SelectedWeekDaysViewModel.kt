/*
 * Holds the weekday choice and price for a weekday edit screen. On construction it loads the
 * week's days from the repository, copies the given selection into a private set and takes the
 * given price. A week view asks about and toggles days by their index in that loaded list, and
 * each toggle recomputes validLiveData. Screens that save read the set and the price back through
 * weekDays and price.
 */
package app.host.calendar

import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.api.repository.CalendarHostRepository
import io.galrerio.rentals.refactor.data.common.WeekDayItem
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod
import io.galrerio.rentals.refactor.ui.view.calendar.SelectableWeekView
import logging.AppLogger

class SelectedWeekDaysViewModel(
    _selectedWeekDays: Collection<WeekDayItem>,
    price: Float?,
    calendarHostRepository: CalendarHostRepository
) : BaseViewModel(), SelectableWeekView.DaySelectionListener {

    fun updateValidity() {
        // Validity needs both a price and a selectedPeriod; the picked weekdays don't count. It is
        // recomputed only at init and on each toggle, not when selectedPeriod or the price changes
        // later.
        validLiveData.value = priceLiveData.value != null && selectedPeriod != null
    }

    override fun isDaySelected(index: Int): Boolean {
        val day = weekDaysLiveData.value?.get(index)
        return day?.let { _day ->
            AppLogger.verbose("Try check if day $_day is in $selectedDaysSet")
            selectedDaysSet.contains(_day)
        } ?: false
    }

    override fun setDaySelected(index: Int, selected: Boolean) {
        // Throws if the week list isn't loaded yet or the index is outside it, whereas
        // isDaySelected answers false when the list is missing.
        val day = weekDaysLiveData.value!![index]
        if (selected) {
            selectedDaysSet.add(day)
        } else {
            selectedDaysSet.remove(day)
        }
        updateValidity()
        AppLogger.verbose("Selected custom days $selectedDaysSet")
    }

    val selectedWeekDays = _selectedWeekDays
    var selectedPeriod: DatePeriod? = null
    val weekDaysLiveData = MutableLiveData<List<WeekDayItem>>()
    val priceLiveData = MutableLiveData<Float?>()
    val validLiveData = MutableLiveData<Boolean>()

    /**
     * A copy, so toggles never alter the collection passed in as selectedWeekDays.
     */
    private val selectedDaysSet: MutableSet<WeekDayItem> = selectedWeekDays.toMutableSet()

    /** The picked weekdays (the copy the week view toggles), for the screens that save them. */
    val weekDays: MutableSet<WeekDayItem> get() = selectedDaysSet

    /** The typed price, for the screens that save it. */
    val price: MutableLiveData<Float?> get() = priceLiveData

    init {
        weekDaysLiveData.value = calendarHostRepository.getWeekDays()
        priceLiveData.value = price
        updateValidity()
    }
}
