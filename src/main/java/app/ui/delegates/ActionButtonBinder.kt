/*
 * Sets up one calendar list item. It builds lazy holders for the calendar's layout manager and
 * adapter, connects the action button to onClick, and registers a bind callback that receives the
 * adapter holder.
 */
package app.ui.delegates

import app.calendar.holders.CalendarSelectionModel
import app.databinding.ApartmentCalendarBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.listing.ApartmentCalendarItem
import app.ui.delegates.ApartmentCalendarProvider as CalendarLayoutManagerInitializer
import app.ui.delegates.ApartmentCalendarFactory as CalendarAdapterInitializer
import app.ui.delegates.ApartmentCalendarBinder2 as ApartmentCalendarBinder

class ActionButtonBinder(
    val presenter: CalendarSelectionModel,
    val onClick: () -> Unit,
) : (AdapterDelegateViewBindingViewHolder<ApartmentCalendarItem, ApartmentCalendarBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<ApartmentCalendarItem, ApartmentCalendarBinding>) {
        val layoutManager = lazy(CalendarLayoutManagerInitializer(holder))
        // The adapter's lazy gets the layout manager's lazy, not its value, so neither object is
        // built until the adapter is first read.
        val adapter = lazy(CalendarAdapterInitializer(presenter, holder, layoutManager))

        // The listener is attached here, outside the callback given to bind, so it is not reset on
        // each bind.
        holder.binding.actionButton.setOnClickListener(ActionClickListener(onClick, 1))

        holder.bind(ApartmentCalendarBinder(presenter, holder, adapter))
    }
}
