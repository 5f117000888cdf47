/*
 * Sets up a trip action row by attaching a ClickDispatcher, which carries the action handler and
 * the holder, to the action view, then registering a TripActionBinder as the bind step.
 */
package app.ui.delegates

import app.databinding.TripActionBinding
import io.galrerio.rentals.refactor.data.trip.TripActionItem
import io.galrerio.rentals.refactor.ui.fragment.trip.TripActionHandler
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class TripItineraryDelegate(private val onActionClick: TripActionHandler) :
    (AdapterDelegateViewBindingViewHolder<TripActionItem, TripActionBinding>) -> Unit {

    override fun invoke(p1: AdapterDelegateViewBindingViewHolder<TripActionItem, TripActionBinding>) {
        // The listener is set once, when the holder is set up, rather than on every bind.
        p1.binding.action.setOnClickListener(ClickDispatcher(onActionClick as (Any?) -> Unit, p1, 11))
        p1.bind(TripActionBinder(p1))
    }
}
