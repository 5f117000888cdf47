package app.calendar.holders

import android.content.Context
import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import io.galrerio.rentals.refactor.data.listing.ApartmentCalendarItem
import io.galrerio.rentals.refactor.ui.fragment.profile.reservations.ReservationClickRouter
import io.galrerio.rentals.refactor.ui.view.calendar.CalendarView
import app.calendar.holders.DayViewHolder as ApartmentDayViewHolder

/**
 * Binds a calendar day for the apartment calendar.
 *
 * Each day is rendered from the [ApartmentCalendarItem] returned by the
 * calendar's listener; rendering is delegated to [ApartmentDayViewHolder.bindItem].
 */
class ApartmentDayContainerFactory(
    private val context: Context,
    private val calendarView: CalendarView
) : DayBinder<ViewContainer> {

    /**
     * Creates a new [ApartmentDayViewHolder] for the given day view.
     *
     * We pass:
     * - the calendar's listener
     * - [CalendarHostProvider] for accessing the underlying calendar view of the binding
     * - the calendar's selection drawables
     *
     * A tap on the day moves the selection through the shared day-cell router.
     */
    override fun create(view: View): ViewContainer {
        // The selectable container is read once here, when the holder is created, not on every
        // bind.
        return ApartmentDayViewHolder(
            view = view,
            clickListener = calendarView.listener,
            calendarContainer = CalendarHostProvider(
                calendarView = calendarView
            ),
            container = CalendarView.readSelectableContainer(
                calendarView = calendarView
            )
        ).also { it.view.setOnClickListener(ReservationClickRouter(it.binder, 25)) }
    }

    /**
     * Binds data to [holder] for a single [day].
     *
     * Nothing is bound while the listener has no apartment item.
     */
    override fun bind(holder: ViewContainer, day: CalendarDay) {
        // Only holders built by create pass this cast; anything else throws ClassCastException.
        val apartmentHolder = holder as ApartmentDayViewHolder
        // The item is read on every bind instead of stored, so a new item shows after the next
        // rebind. While it is null, the holder keeps whatever it showed before.
        val calendarItem = calendarView.listener.apartmentItem()
        if (calendarItem != null) {
            apartmentHolder.bindItem(
                context = context,
                item= calendarItem,
                day = day
            )
        }
    }
}
