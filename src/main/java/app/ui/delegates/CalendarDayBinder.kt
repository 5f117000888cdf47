package app.ui.delegates

import android.view.View
import app.calendar.holders.CalendarSelectionDrawables
import app.calendar.holders.DayViewHolder as CalendarDayViewHolder
import app.databinding.ApartmentCalendarBinding
import com.kizitonwose.calendarview.CalendarView
import io.galrerio.rentals.refactor.data.listing.ApartmentCalendarItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer

class CalendarDayBinder(
    private val calendarView: CalendarView,
    private val holder: AdapterDelegateViewBindingViewHolder<ApartmentCalendarItem, ApartmentCalendarBinding>
) : DayBinder<ViewContainer> {
    /**
     * Every day cell gets a CalendarDayViewHolder, so bind can cast safely.
     */
    override fun create(view: View): ViewContainer = CalendarDayViewHolder(
        view, null, ApartmentCalendarHolder(holder), CalendarSelectionDrawables(calendarView.context, true)
    )

    /**
     * Any container not made by create throws here; each day is bound with the calendar's context and
     * holder.s().
     */
    override fun bind(viewHolder: ViewContainer, day: CalendarDay) {
        (viewHolder as CalendarDayViewHolder).bindDay(calendarView.context, holder.item, day)
    }
}
