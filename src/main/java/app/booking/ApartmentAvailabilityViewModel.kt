/*
 * Backs the availability calendar of one listing: it decides which days can be picked and, on
 * book, details or save, either asks for the price of the picked dates or posts the picked period.
 * Building it starts the calendar load in viewModelScope. isDateAvailable combines the picked
 * check-in and check-out with calendarItem, and isDateAvailable2 is its fallback.
 * useBlockedSelection chooses between the block-list rules with a payment request and plain rules
 * with a DatePeriod post. Book and details need an authorized user; otherwise a Login action is
 * sent.
 */
package app.booking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import app.calendar.state.BaseViewModel.ProgressProvider
import app.calendar.state.ButtonState
import calendar.CalendarDay
import io.galrerio.rentals.refactor.api.repository.ApartmentRepository
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.calendar.DisableType
import io.galrerio.rentals.refactor.data.common.action.apartment.CalendarAvailabilityAction
import io.galrerio.rentals.refactor.data.listing.ApartmentCalendarItem
import io.galrerio.rentals.refactor.data.listing.ApartmentPaymentData
import io.galrerio.rentals.refactor.data.listing.isExpedia
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod
import kotlinx.coroutines.launch
import app.ui.apartment.ApartmentFooterListener
import logging.AppLogger as Logger
import org.threeten.bp.LocalDate
import app.profile.settings.UserUtilService
import app.viewmodel.CalendarViewModel

class ApartmentAvailabilityViewModel(
    val listingId: String,
    private val item: TopSearchHeaderItem,

    val apartmentRepository: ApartmentRepository,
    private val userUtilService: UserUtilService,

    private val useBlockedSelection: Boolean
) : CalendarViewModel(
    userUtilService,
    DisableType.BEFORE_TODAY,
    item.checkIn,
    item.checkOut,
    false
), ProgressProvider, ApartmentFooterListener {


    /**
     * Listing calendar; while it is null, isDateAvailable2 treats every day as free.
     */
    val calendarItem = MutableLiveData<ApartmentCalendarItem>()

    /**
     * The getter is renamed because its default JVM name would clash with the getProgress()
     * override below.
     */
    @get:JvmName("progressValue")
    val progress = MutableLiveData<ButtonState>()

    /**
     * The view model passes itself as progressProvider in applySelectedDates, so that request
     * receives this LiveData.
     */
    override fun getProgress() = progress

    init {
        // Runs during construction, after the base class was given the item's check-in and
        // check-out.
        loadCalendar()
    }


    fun reset() {
        // Clearing both dates sends isDateAvailable down its no-check-in path.
        setDates(null, null)
    }


    /**
     * Read from calendarItem on each access, so it stays null until the calendar is set.
     */
    override val apartment get() = calendarItem.value



    override fun onBookClick() {
        if (userUtilService.userAuthorized()) {
            // The action is posted only after the payment data, and only when useBlockedSelection
            // is set.
            applySelectedDates(CalendarAvailabilityAction.Book)
        } else {
            sendAction(CalendarAvailabilityAction.Login)
        }
    }
    override fun onDetailsClick() {
        if (userUtilService.userAuthorized()) {
            applySelectedDates(CalendarAvailabilityAction.Details)
        } else {
            sendAction(CalendarAvailabilityAction.Login)
        }
    }



    /** Saving the picked dates fetches their price; the screen returns it with the dates. */
    fun onSaveClick() = applySelectedDates(null)

    /**
     * Launched in viewModelScope, so the load is cancelled when the view model is cleared.
     */
    fun loadCalendar() {
        viewModelScope.launch { loadAvailabilityData() }
    }


    override fun isAvailable(date: CalendarDay) = isDateAvailable(date)


    override fun isDateAvailable(date: CalendarDay): Boolean {
        // The picked ends always stay tappable, even when they are past or blocked.
        if (checkIn.value == date.date || checkOut.value == date.date) return true
        // Only days with dayType 2 that fall today or later go on; every other day is refused.
        val canSelect = date.dayType == 2
                && (date.date == LocalDate.now() || date.date.isAfter(LocalDate.now()))

        if (!canSelect) return false

        // With both ends picked, a tap is judged against the full block list in isDateAvailable2.
        if (checkIn.value != null && checkOut.value != null) {
            return isDateAvailable2(date)
        }

        val calendarItem = calendarItem.value ?: return isDateAvailable2(date)
        val checkIn = checkIn.value ?: return isDateAvailable2(date)
        val day = date.date
        Logger.debug("checkOnSelectAvailable for $day")
        // Null means the selection range around the check-in date gives no answer
        val result: Boolean? = if (day.isBefore(checkIn)) {
            !(if (useBlockedSelection) calendarItem.block.contains(day) else false)
        } else if (!useBlockedSelection) {
            true
        } else {
            val minDate = calendarItem.dateAfterWeCanSelect(checkIn)
            if (minDate != null && day.isBefore(minDate)) {
                Logger.debug("For selected $checkIn min selected is $minDate")
                false
            } else {
                val maxDate = calendarItem.dateBeforeWeCanSelect(checkIn)
                // A missing upper bound gives null, which defers the day to isDateAvailable2.
                if (maxDate == null) null else !day.isAfter(maxDate)
            }
        }
        return result ?: isDateAvailable2(date)
    }

    fun isDateAvailable2(date: CalendarDay): Boolean {
        // Without calendar data, no day is treated as blocked.
        val item = calendarItem.value ?: return true
        val checkIn = this.checkIn.value
        val checkOut = this.checkOut.value

        // blockSelected applies only while check-in is set and check-out is not; otherwise block
        // applies. Without blocked selection, nothing is blocked.
        val blocked = if (useBlockedSelection) {
            (if (checkIn == null || checkOut != null)
                item.block
            else item.blockSelected)
                .contains(date.date)
        } else false
        return !blocked
    }





    /**
     * Apply selected dates and request payment data for the listing,
     * or post the selected period.
     */
    fun applySelectedDates(action: CalendarAvailabilityAction?) {
        viewModelScope.launch {
            if (useBlockedSelection) {
                // The request gets a copy of item carrying the picked dates, not item itself.
                val clone = item.copy(
                    checkIn = startSqlDate,
                    checkOut = endSqlDate
                )
                makeBtnSingleRequest(
                    {
                        apartmentRepository.getApartmentPaymentData(
                            listingId, "", "", clone, isExpedia(listingId), false
                        )
                    },
                    { result: Pair<ApartmentPaymentData, String?> ->
                        val data = result.first
                        // The String half of the pair is ignored. The price is posted before the
                        // action, so receivers see the price first.
                        sendAction(data)
                        if (action != null) {
                            sendAction(action)
                        }
                    },
                    progressProvider = this@ApartmentAvailabilityViewModel
                )
            } else {
                // With this branch no request is made, the period is posted at once, and the
                // action argument goes unused.
                val periodState = DatePeriod(startSqlDate, endSqlDate)
                sendAction(periodState)
            }
        }
    }
}
