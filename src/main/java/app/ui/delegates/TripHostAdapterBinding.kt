/*
 * Registers a HostUsersBinder as the holder's bind step, passing showHost as selected.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.trip.TripHostListener

class TripHostAdapterBinding(
    private val showHost: Boolean,
    private val hostListener: TripHostListener?,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(item: AdapterDelegateViewBindingViewHolder<*, *>) {
        // hostListener must be non-null here. A null listener throws when this setup runs.
        item.bind(
            HostUsersBinder(
                item.typed(), selected = showHost, listener = hostListener!!
            )
        )
    }
}
