package app.calendar.holders

import android.content.Context
import android.view.View
import android.widget.TextView
import app.calendar.binders.ViewHolder
import com.karta.R
import com.kizitonwose.calendarview.model.CalendarDay
import io.galrerio.rentals.refactor.data.listing.ApartmentCalendarItem

/**
 * One day cell of a calendar (layouts view_calendar_day_layout and
 * view_calendar_day_with_price_layout): its views, styled by [binder] from the selection of
 * [clickListener]; a tap goes to [calendarContainer], unless the factory that builds the holder
 * hands it to the shared day-cell router (ReservationClickRouter kind 25).
 */
class DayViewHolder(
    view: View,
    clickListener: CalendarSelectionModel?,
    calendarContainer: CalendarDayContainer,
    container: SelectionDrawables
) : ViewHolder(view), SelectionViewContainer {

    private val selectionModel = clickListener
    private val dayText: TextView = view.findViewById<TextView>(R.id.calendar_day_text)!!
    private val rangeBackground: View = view.findViewById<View>(R.id.calendar_day_range)!!
    private val dayCircle: View = view.findViewById<View>(R.id.calendar_day_circle)!!
    private val todayMarker: View? = view.findViewById(R.id.calendar_day_fade)
    private val badge: TextView? = view.findViewById(R.id.calendar_day_price)
    private val hiddenBadge: View? = view.findViewById(R.id.calendar_day_no_price)

    val binder = DayCellBinder(this, clickListener, calendarContainer, container)

    override fun dayCell() = view
    override fun dayText() = dayText
    override fun rangeBackground() = rangeBackground
    override fun dayCircle() = dayCircle
    override fun todayMarker() = todayMarker
    override fun badge() = badge
    override fun hiddenBadge() = hiddenBadge
    override fun isSelectionEnabled() = selectionModel?.isSelectable == true

    /** Binds [day] and shows its price from [item]; a day without a price shows none. */
    fun bindItem(context: Context, item: ApartmentCalendarItem, day: CalendarDay) {
        binder.bindDay(context, day)
        badge?.text = item.price[day.date]?.toString().orEmpty()
    }

    fun bindDay(context: Context, item: ApartmentCalendarItem, day: CalendarDay) = bindItem(context, item, day)

    fun bind(context: Context, item: ApartmentCalendarItem, day: CalendarDay) = bindItem(context, item, day)
}
