/*
 * Holds a calendar's check-in and check-out choice as two LiveData dates, seeded from
 * java.util.Date arguments, and answers the calendar's per-day questions: whether a day can be
 * picked under the DisableType rule, and whether it lies inside the chosen range. The setters
 * write the LiveData directly. The range and SQL-date getters read the LiveData each time they are
 * called, so they follow the latest selection.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.calendar.holders.CalendarSelectionModel
import app.calendar.state.BaseViewModel
import app.calendar.util.toLocalDate2
import app.profile.settings.UserUtilService
import calendar.CalendarDay
import io.galrerio.rentals.refactor.data.calendar.DisableType
import io.galrerio.rentals.refactor.data.listing.ApartmentCalendarItem
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import java.util.Date

open class CalendarViewModel(
    val userUtils: UserUtilService,
    override val disableType: DisableType,
    mStartDate: Date?,
    mEndDate: Date?,
    selectable: Boolean,
) : BaseViewModel(), CalendarSelectionModel {

    /**
     * Computed on every access, so the value moves to the next day when the device clock passes
     * midnight.
     */
    override val today: LocalDate
        get() = LocalDate.now()

    override val apartment: ApartmentCalendarItem?
        get() = null

    override val isSelectable = selectable

    override val startDate: LocalDate?
        get() = checkIn.value

    override val endDate: LocalDate?
        get() = checkOut.value

    /**
     * Null until check-in is set; otherwise the same day converted through threetenbp
     * DateTimeUtils.
     */
    val startSqlDate: java.sql.Date?
        get() {
            val temp = checkIn.value
            return if (temp == null) null else DateTimeUtils.toSqlDate(temp)
        }

    val endSqlDate: java.sql.Date?
        get() {
            val temp = checkOut.value
            return if (temp == null) null else DateTimeUtils.toSqlDate(temp)
        }

    val checkIn = MutableLiveData<LocalDate>()
    val checkOut = MutableLiveData<LocalDate>()

    init {
        checkIn.value = mStartDate.toLocalDate2()
        checkOut.value = mEndDate.toLocalDate2()
    }

    val hasBothDates: Boolean
        get() = checkIn.value != null && checkOut.value != null

    override fun setCheckIn(date: LocalDate) {
        checkIn.value = date
    }

    override fun clearCheckOut() {
        checkOut.value = null
    }

    override fun setCheckOut(date: LocalDate) {
        checkOut.value = date
    }

    /**
     * Check-out is cleared before check-in, so an active observer never sees a new check-in paired
     * with the old check-out; both LiveData pass through null before taking the new values.
     */
    fun setDates(mStartDate: Date?, mEndDate: Date?) {
        checkOut.value = null
        checkIn.value = null
        checkIn.value = mStartDate.toLocalDate2()
        checkOut.value = mEndDate.toLocalDate2()
    }

    override fun isDateAvailable(date: CalendarDay): Boolean {
        return isAvailable(date)
    }

    override fun isAvailable(day: CalendarDay): Boolean {
        val type = DisableType.BEFORE_TODAY
        val modelDate = day.localDate
        val localDate = LocalDate.now()
        val status = day.status
        // Because && binds tighter than ||, a day passes in three cases: BEFORE_TODAY with status
        // 2 and a day of today or later; AFTER_TODAY with status 2 and a day before tomorrow,
        // which means today or earlier; or NONE, for any day and any status.
        return disableType == type
                && status == 2
                && (modelDate == localDate || modelDate.isAfter(localDate))
                || disableType == DisableType.AFTER_TODAY
                && status == 2
                && modelDate.isBefore(LocalDate.now().plusDays(1))
                || disableType == DisableType.NONE
    }

    /**
     * The start is included and the end is excluded; the result is false while either date is
     * missing. With check-in on day D and check-out on D+2, days D and D+1 are in range, but D+2
     * is not.
     */
    override fun isInRange(day: LocalDate): Boolean {
        if (checkOut.value == null || checkIn.value == null) return false
        val isInRange = day.isAfter(checkIn.value) || day.isEqual(checkIn.value)
        return isInRange && day.isBefore(checkOut.value)
    }

    /**
     * The reverse of isInRange: the start is excluded and the end is included, so the same D to
     * D+2 choice matches D+1 and D+2.
     */
    override fun isInRangeEndInclusive(day: LocalDate): Boolean {
        return (checkOut.value != null) && (checkIn.value != null) && (day.isBefore(checkOut.value) || day.isEqual(
            checkOut.value
        )) && day.isAfter(checkIn.value)
    }
}
