package app.calendar.holders

import android.content.Context
import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import io.galrerio.rentals.refactor.ui.view.calendar.CalendarView

class DayContainerFactory(
    private val context: Context,
    private val calendarView: CalendarView
) : DayBinder<ViewContainer> {


    /**
     * Each holder gets its own calendar provider and the selectable container read at creation
     * time.
     */
    override fun create(view: View): ViewContainer {
        return DayViewHolder(
            view,
            calendarView.listener,
            BindingCalendarProvider(
                calendarView
            ),
            CalendarView.readSelectableContainer(
                calendarView
            )
        )
    }

    /**
     * Only holders built by create pass this cast; any other ViewContainer throws
     * ClassCastException.
     */
    override fun bind(holder: ViewContainer, day: CalendarDay) {
        (holder as DayViewHolder).binder.bindDay(
            context, day
        )
    }

}
