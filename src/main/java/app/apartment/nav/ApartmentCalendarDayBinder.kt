/*
 * Creates and fills calendar day cells for the fragment it holds. a builds a CalendarDayViewHolder
 * from the fragment's view model, the fragment itself and its calendarHelper value, which must be
 * a CalendarSelectionDrawables or the cast throws. b casts the holder back to that type and binds
 * one day with the fragment's context and current calendar item.
 */
package app.apartment.nav

import android.view.View
import app.calendar.holders.CalendarDayViewHolder
import app.calendar.holders.CalendarSelectionDrawables

class ApartmentCalendarDayBinder(private val apartmentCalendarFragment: BaseCalendarSelectFragment) : pd.d_2 {
    override fun a(view: View): pd.j_2 {
        return CalendarDayViewHolder(
            view = view,
            calendarSelectViewModel = apartmentCalendarFragment.viewModel,
            baseCalendarSelectFragment = apartmentCalendarFragment,
            calendarSelectionDrawables = apartmentCalendarFragment.calendarHelper.value as CalendarSelectionDrawables
        )
    }

    /**
     * The view model's apartmentCalendarItem must hold a value before any day is bound, or the !!
     * throws NullPointerException.
     */
    override fun b(holder: pd.j_2, day: od.a_2) {
        (holder as CalendarDayViewHolder).binding(
            context = apartmentCalendarFragment.requireContext(),
            calendarItem = apartmentCalendarFragment.viewModel.apartmentCalendarItem.value!!,
            calendarDay = day
        )
    }

}
