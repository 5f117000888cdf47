/*
 * Builds an ApartmentCalendarDelegate from three values it keeps in properties: the selection
 * model, the view holder and a lazily created set of drawables. Each call returns a new delegate
 * that shares these same three objects.
 */
package app.ui.delegates

import app.calendar.holders.CalendarSelectionDrawables
import app.calendar.holders.CalendarSelectionModel
import app.databinding.ApartmentCalendarBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.listing.ApartmentCalendarItem

class ApartmentCalendarFactory(
        val calendarRepository: CalendarSelectionModel,
        val holder: AdapterDelegateViewBindingViewHolder<ApartmentCalendarItem, ApartmentCalendarBinding>,
        val onDateSelected: Lazy<CalendarSelectionDrawables>
                              ) : () -> ApartmentCalendarDelegate {

    /**
     * The Lazy is passed on without being evaluated, so the drawables are created only when
     * something reads its value.
     */
    override operator fun invoke(): ApartmentCalendarDelegate {
        return ApartmentCalendarDelegate(calendarRepository, holder, onDateSelected)
    }
}
