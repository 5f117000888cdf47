/*
 * Supplies day cells to the calendar view. create builds one CalendarDayHolder per cell from the
 * shared selection model, a fresh ApartmentCalendarHolder around the adapter's view holder, and
 * the lazily resolved selection drawables. bind then fills that cell for a given day using the
 * adapter holder's current context and item.
 */
package app.ui.delegates

import android.view.View
import app.calendar.holders.DayViewHolder as CalendarDayHolder
import app.calendar.holders.CalendarSelectionDrawables
import app.calendar.holders.CalendarSelectionModel
import app.databinding.ApartmentCalendarBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import io.galrerio.rentals.refactor.data.listing.ApartmentCalendarItem

class ApartmentCalendarDelegate(
    private val dayStyle: CalendarSelectionModel,
    private val holder: AdapterDelegateViewBindingViewHolder<ApartmentCalendarItem, ApartmentCalendarBinding>,
    private val styleProvider: Lazy<CalendarSelectionDrawables>,
) :
    DayBinder<ViewContainer> {
    override fun create(view: View): ViewContainer {
        val detailsBinder = ApartmentCalendarHolder(holder)
        // Reading styleProvider.value initialises the Lazy on the first cell created, and every
        // later cell receives that same drawables instance.
        return CalendarDayHolder(view, dayStyle, detailsBinder, styleProvider.value)
    }

    override fun bind(container: ViewContainer, day: CalendarDay) {
        // The cast relies on every container having come from create above; any other container
        // type throws ClassCastException.
        val dayHolder = container as CalendarDayHolder
        // holder.item is read at bind time, so each day reflects whatever item the adapter holder
        // is bound to at that moment.
        dayHolder.bind(holder.context, holder.item, day)
    }

}
