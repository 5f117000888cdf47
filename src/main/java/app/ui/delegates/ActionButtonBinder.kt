package app.ui.delegates

import app.calendar.holders.CalendarSelectionModel
import app.databinding.ApartmentCalendarBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ActionButtonBinder(
    val presenter: CalendarSelectionModel,
    val onClick: () -> Unit,
) : (AdapterDelegateViewBindingViewHolder<Any, ApartmentCalendarBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<Any, ApartmentCalendarBinding>) {
        // Both are lazy, and the adapter takes the lazy layout manager, so neither is built before
        // first use.
        val layoutManager = lazy(CalendarLayoutManagerInitializer(holder))
        val adapter = lazy(CalendarAdapterInitializer(presenter, holder, layoutManager))

        // The listener is set once per holder, while the binder runs on every rebind.
        holder.binding.actionButton.setOnClickListener(ActionClickListener(onClick, 1))

        holder.bind(ApartmentCalendarBinder(presenter, holder, adapter))
    }
}
