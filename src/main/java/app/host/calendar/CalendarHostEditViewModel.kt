package app.host.calendar

import app.calendar.state.makeBtnSingleRequestWithDefaults
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.calendar.state.ErrorActionState
import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.api.repository.CalendarHostRepository
import io.galrerio.rentals.refactor.data.common.WeekDayItem
import io.galrerio.rentals.refactor.data.common.action.SaveHostAndExit
import io.galrerio.rentals.refactor.data.host.calendar.DisableCalendarData
import io.galrerio.rentals.refactor.data.host.calendar.HostCalendarData
import io.galrerio.rentals.refactor.data.host.calendar.ModifiedCalendarData
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod
import kotlinx.coroutines.launch
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate

/**
 * ViewModel of the calendar host edit view
 */
class CalendarHostEditViewModel(
    val listingId: String,
    val modifiedDays: List<ModifiedCalendarData>,
    val disabledDays: List<DisableCalendarData>,
    var startDate: LocalDate?,
    var endDate: LocalDate?,
    val calendarHostRepository: CalendarHostRepository
) : BaseViewModel(), BaseViewModel.ProgressProvider {
    enum class CalendarListingState {
        OPEN,
        CLOSED
    }

    /**
     * Backs ProgressProvider. updatePeriod hands this view model to the request helper as
     * eventLiveData.
     */
    override fun getProgress(): MutableLiveData<ButtonState> {
        return eventLiveData
    }

    fun getSelectedDatePeriod() = DatePeriod(
        startDate?.let { DateTimeUtils.toSqlDate(it) },
        endDate?.let { DateTimeUtils.toSqlDate(it) }
    )

    /**
     * Inclusive day count: a start on the 1st and an end on the 3rd give 2 + 1 = 3. It is 0 when
     * either date is missing, and 0 or less when the end is before the start, e.g. one day earlier
     * gives -1 + 1 = 0.
     */
    fun getNightCount(): Int {
        return if (startDate == null || endDate == null) {
            0
        } else  Duration.between(startDate!!.atStartOfDay(), endDate?.atStartOfDay()).toDays().toInt() + 1
    }

    fun updatePeriod() {
        viewModelScope.launch {
            state.value = PagerState.Loading
            // The update is sent only when both dates are set and the end is not before the start.
            if (getNightCount() > 0) {
                // The startDate and endDate non-null assertions rely on the positive count checked
                // above. stateLiveData relies on init. On success the calendar is published and
                // SAVE_CALENDAR is sent through actions.
                makeBtnSingleRequestWithDefaults<HostCalendarData>(
                    request = {
                        calendarHostRepository.updateCalendarData(
                            listingId, modifiedDays,
                            disabledDays,
                            stateLiveData.value!!, startDate!!, endDate!!, pendingDays,
                            priceLiveData.value, note
                        )
                    },
                    onSuccess = {
                        actions.value = ErrorActionState.ErrorDataState(SaveHostAndExit.SAVE_CALENDAR)
                        hostCalendarLiveData.value = it
                    },
                    progressProvider = this@CalendarHostEditViewModel
                )
            }
        }
    }

    val hostCalendarLiveData = MutableLiveData<HostCalendarData>()
    val stateLiveData = MutableLiveData<CalendarListingState>()
    val priceLiveData = MutableLiveData<Float?>()
    val eventLiveData = MutableLiveData<ButtonState>()
    var note: String = ""
    /**
     * Sent as-is with every update. Adding the same date twice keeps a single entry.
     */
    val pendingDays = HashSet<LocalDate>()


    /** The days of the period, both ends included (getNightCount). */
    @get:JvmName("nightCountValue")
    val nightCount: Int get() = getNightCount()

    @get:JvmName("selectedDatePeriodValue")
    val selectedDatePeriod: DatePeriod get() = getSelectedDatePeriod()

    /**
     * The listing whose period is edited, when the screen that opened the edit hands it over (the
     * weekday edit shows its base price and returns it to the calendar).
     */
    var listing: ApartmentDetailsHeaderItem = ApartmentDetailsHeaderItem.NO_APARTMENT
        set(value) {
            field = value
            basePrice.value = value.totalUsd
        }

    val basePrice = MutableLiveData<Float?>()

    /** Sends the period with its state, price and note (updatePeriod). */
    fun save() = updatePeriod()

    /** The weekdays picked in the weekday edit; empty when the whole period is edited. */
    val weekDays = LinkedHashSet<WeekDayItem>()

    /** The period's price (priceLiveData), as the weekday edit fills it. */
    val price: MutableLiveData<Float?> get() = priceLiveData

    /**
     * Sends the period (updatePeriod). With weekdays picked, the pending days become the period's
     * days that fall on them, which the update sends as its weekday list.
     */
    fun saveChanges() {
        val start = startDate
        val end = endDate
        if (weekDays.isNotEmpty() && start != null && end != null) {
            pendingDays.clear()
            generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }
                .filterTo(pendingDays) { day -> weekDays.any { it.code == day.dayOfWeek.value } }
        }
        updatePeriod()
    }

    /**
     * Starting OPEN keeps the non-null read of stateLiveData in updatePeriod valid.
     */
    init {
        stateLiveData.value = CalendarListingState.OPEN
    }
}
