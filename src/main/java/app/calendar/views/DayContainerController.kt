/*
 * Supplies day cells to the calendar view. create builds a DayViewHolder tied to the fragment's
 * viewModel, the fragment and its dateAdapter, and bind hands each CalendarDay to that holder's
 * binder with the fragment's context.
 */
package app.calendar.views

import android.view.View
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer as ViewHolder
import app.calendar.holders.CalendarSelectionDrawables
import app.calendar.holders.DayViewHolder
import com.kizitonwose.calendarview.model.CalendarDay

class DayContainerController(
    private val fragment: DateRangeFragment
) : DayBinder<ViewHolder> {
    override fun create(view: View): ViewHolder {
        return DayViewHolder(
            view,
            fragment.viewModel,
            fragment,
            fragment.dateAdapter
        )
    }

    override fun bind(viewHolder: ViewHolder, day: CalendarDay) {
        // The cast holds only for containers made by create; any other ViewContainer type throws
        // ClassCastException.
        val dayHolder = viewHolder as DayViewHolder
        // requireContext throws if the fragment is not attached when a day is bound.
        val context = fragment.requireContext()
        dayHolder.binder.bindDay(context, day)
    }
}
