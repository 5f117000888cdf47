package app.calendar.holders

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import app.calendar.util.ImageLoader
import com.karta.R
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer
import io.galrerio.rentals.refactor.data.calendar.DisableType
import io.galrerio.rentals.refactor.data.host.calendar.HostCalendarDay
import io.galrerio.rentals.refactor.data.host.calendar.HostReservationDrawableData
import io.galrerio.rentals.refactor.data.listing.ApartmentCalendarItem
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.data.review.UserEntity
import io.galrerio.rentals.refactor.ui.view.calendar.ReservationBgView
import org.threeten.bp.LocalDate

/**
 * One day cell of the host calendar (layout view_host_calendar_day): the day, its price, the
 * reservation or block band across it with the guest's avatar on the first night, and the
 * selection the host makes to edit days. The selection is drawn by [DayCellBinder] from [model];
 * a tap goes to [listener].
 */
class CalendarReservationSource(
    view: View,
    private val model: CalendarReservationReader,
    listener: CalendarDayListener,
    val dayContainer: HostReservationDrawableData
) : ViewContainer(view), SelectionViewContainer {

    /** What the cells read from the calendar's view model: the selection and the day's reservation. */
    interface CalendarReservationReader {
        fun getToday(): LocalDate
        fun isSelectableDate(day: calendar.CalendarDay): Boolean
        fun isDateDisabled(date: LocalDate): Boolean
        fun getDisableType(): DisableType
        fun getReservation(localDate: LocalDate): ReservationsItemData?
        fun setStartDate(date: LocalDate)
        fun getStartDate(): LocalDate?
        fun setEndDate(date: LocalDate)
        fun getEndDate(): LocalDate?
        fun isDayAvailable(day: calendar.CalendarDay): Boolean
        fun getCalendarItem(): ApartmentCalendarItem
        fun isUnavailableDate(date: LocalDate): Boolean
        fun isRangeSelectionAllowed(): Boolean
    }

    /** The screen of the cells: it gets the day taps and opens a tapped reservation. */
    interface CalendarDayListener : CalendarDayContainer {
        fun onReservationSelected(reservation: ReservationsItemData)
    }

    val backgroundView: View = view.findViewById<View>(R.id.host_calendar_day_background)!!
    val dayText: TextView = view.findViewById<TextView>(R.id.calendar_day_text)!!
    val priceText: TextView = view.findViewById<TextView>(R.id.calendar_day_price)!!
    val reservationView: ReservationBgView = view.findViewById<ReservationBgView>(R.id.host_calendar_day_reservation)!!
    val guestView: ImageView = view.findViewById<ImageView>(R.id.host_calendar_day_guest)!!
    val iconView: ImageView = view.findViewById<ImageView>(R.id.host_calendar_day_icon)!!
    private val rangeView: View = view.findViewById<View>(R.id.calendar_day_range)!!
    private val circleView: View = view.findViewById<View>(R.id.calendar_day_circle)!!

    /** The selection the host made, as the shared day-cell styling reads it. */
    private val selection = object : CalendarSelectionModel {
        override val disableType: DisableType get() = model.getDisableType()
        override val today: LocalDate get() = model.getToday()
        override val startDate: LocalDate? get() = model.getStartDate()
        override val endDate: LocalDate? get() = model.getEndDate()
        override fun setCheckIn(date: LocalDate) = model.setStartDate(date)
        override fun setCheckOut(date: LocalDate) = model.setEndDate(date)
        override fun isAvailable(day: calendar.CalendarDay) = model.isDayAvailable(day)
        override fun isInRange(day: LocalDate) = isBetween(day, endInclusive = false)
        override fun isInRangeEndInclusive(day: LocalDate) = isBetween(day, endInclusive = true)
    }

    private val cellBinder = DayCellBinder(this, selection, listener, dayContainer)

    /** Draws the selection (circle on its ends, band between them) over the day. */
    val dayStyle = DayStyle(cellBinder)

    /** The day shown; a tap on the cell reports it, so it is set before anything else is bound. */
    var day: CalendarDay
        get() = cellBinder.day
        set(value) {
            cellBinder.day = value
        }

    /** Keeps which kind of day the cell shows; a recycled cell starts again as a plain day. */
    val reader = DayKind(reservationView)

    fun currentDay(): CalendarDay = day

    /**
     * Shows a reservation or a block across the day (its shape and colours drawn by
     * [ReservationBgView] from the day's kind), and the guest's avatar on the day a stay starts.
     * The binder's [color] is not the band's: the band takes its colours from the reservation.
     */
    fun bindReservation(context: Context, hostDay: HostCalendarDay, guest: UserEntity? = null, @ColorRes color: Int = R.color.colorPrimaryHost) {
        reader.bindDay(day, hostDay)
        if (guest != null) {
            guestView.visibility = View.VISIBLE
            ImageLoader.loadUserAvatar(guestView, guest)
        }
    }

    private fun isBetween(date: LocalDate, endInclusive: Boolean): Boolean {
        val start = model.getStartDate() ?: return false
        val end = model.getEndDate() ?: return false
        return if (endInclusive) date > start && date <= end else date >= start && date < end
    }

    override fun dayCell() = view
    override fun dayText() = dayText
    override fun rangeBackground() = rangeView
    override fun dayCircle() = circleView
    override fun todayMarker(): View? = null
    override fun badge(): TextView? = null
    override fun hiddenBadge(): View? = null
    override fun isSelectionEnabled() = false

    class DayStyle(private val binder: DayCellBinder) {
        fun applyDay(context: Context, day: CalendarDay) = binder.bindDay(context, day)
    }

    class DayKind(private val band: ReservationBgView) {
        var hostDay: HostCalendarDay = HostCalendarDay.DefaultCalendarDay
            private set

        fun bindDay(day: CalendarDay, hostDay: HostCalendarDay) {
            this.hostDay = hostDay
            band.updateDay(calendar.CalendarDay(day), hostDay)
        }
    }
}
