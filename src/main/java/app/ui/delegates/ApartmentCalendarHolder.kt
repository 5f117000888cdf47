package app.ui.delegates

import com.kizitonwose.calendarview.CalendarView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.ApartmentCalendarBinding
import app.calendar.holders.CalendarDayContainer
import io.galrerio.rentals.refactor.data.listing.ApartmentCalendarItem

/**
 * Provides the calendar view of an apartment calendar item.
 *
 * @property [binding] calendar holder item
 */
class ApartmentCalendarHolder(
    private val binding: AdapterViewHolder<ApartmentCalendarItem, ApartmentCalendarBinding>
) : CalendarDayContainer {

    /**
     * Calendar view
     */
    override val calendarView: CalendarView
        get() = binding.binding.apartmentCalendarView
}
