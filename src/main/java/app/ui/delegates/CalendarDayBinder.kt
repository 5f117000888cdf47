package app.ui.delegates

import android.view.View
import app.calendar.holders.CalendarDayViewHolder
import app.databinding.ApartmentCalendarBinding
import com.kizitonwose.calendarview.CalendarView
import io.galrerio.rentals.refactor.data.listing.ApartmentCalendarItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import od.a_2
import app.calendar.binders.d_2
import app.calendar.binders.j_2

class CalendarDayBinder(
    private val calendarView: CalendarView,
    private val holder: AdapterDelegateViewBindingViewHolder<ApartmentCalendarItem, ApartmentCalendarBinding>
) : d_2<j_2> {
    /**
     * Every day cell gets a CalendarDayViewHolder, so b can cast safely.
     */
    override fun a(view: View): j_2 = CalendarDayViewHolder(view)

    /**
     * Any j_2 not made by a throws here; each day is bound with the calendar's context and
     * holder.s().
     */
    override fun b(viewHolder: j_2, day: a_2) {
        (viewHolder as CalendarDayViewHolder).bindDay(calendarView.context, holder.item, day)
    }
}
