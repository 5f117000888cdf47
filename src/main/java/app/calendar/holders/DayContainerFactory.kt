package app.calendar.holders

import android.content.Context
import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import io.galrerio.rentals.refactor.ui.fragment.profile.reservations.ReservationClickRouter
import io.galrerio.rentals.refactor.ui.view.calendar.CalendarView

class DayContainerFactory(
    private val context: Context,
    private val calendarView: CalendarView
) : DayBinder<ViewContainer> {


    /**
     * Each holder gets its own calendar provider and the selectable container read at creation
     * time. The provider keeps no day taps of its own: a tap moves the selection through the
     * shared day-cell router.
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
        ).also { it.view.setOnClickListener(ReservationClickRouter(it.binder, 25)) }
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
