package app.calendar.views

import android.view.View
import app.calendar.binders.DayContainerBinder
import app.calendar.binders.ViewHolder
import app.calendar.holders.CalendarSelectionDrawables
import app.calendar.holders.DayViewHolder
import app.calendar.model.CalendarDay

class DayContainerController(
    private val fragment: DateRangeFragment
) : DayContainerBinder {
    override fun create(view: View): ViewHolder {
        return DayViewHolder(
            view,
            fragment.viewModel,
            fragment,
            fragment.accountAdapter.value as CalendarSelectionDrawables
        )
    }

    override fun bind(viewHolder: ViewHolder, day: CalendarDay) {
        // Holders are made by create above, so this cast holds.
        val dayHolder = viewHolder as DayViewHolder
        val context = fragment.requireContext()
        dayHolder.selectionModel.bind(context, day)
    }
}
