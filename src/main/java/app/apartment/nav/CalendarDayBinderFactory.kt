package app.apartment.nav

import android.view.View
import io.galrerio.rentals.refactor.data.listing.ApartmentCalendarItem
import app.calendar.binders.DayContainerBinder
import app.calendar.binders.ViewHolder
import app.calendar.holders.DayViewHolder as ApartmentDayViewHolder
import com.kizitonwose.calendarview.model.CalendarDay
import io.galrerio.rentals.refactor.ui.fragment.profile.reservations.ReservationClickRouter

/**
 * Every holder shares the fragment's view model and selection drawables; a tap on a day moves the
 * selection through the shared day-cell router.
 */
class CalendarDayBinderFactory(private val host: BaseCalendarSelectFragment) :
    DayContainerBinder {
    override fun create(view: View): ViewHolder {
        return ApartmentDayViewHolder(
            view,
            host.viewModel,
            host,
            host.calendarHelper
        ).also { it.view.setOnClickListener(ReservationClickRouter(it.binder, 25)) }
    }

    /**
     * calendarItem must already hold an ApartmentCalendarItem; a null value or another type throws
     * here.
     */
    override fun bind(holder: ViewHolder, day: CalendarDay) {
        val dayHolder = holder as ApartmentDayViewHolder
        dayHolder.bindDay(
            host.requireContext(),
            host.viewModel.calendarItem.value as ApartmentCalendarItem,
            day
        )
    }
}
