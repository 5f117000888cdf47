/*
 * Makes a trip menu row's action view report clicks to a TripMoreActionRef, then binds the holder
 * with a TripActionBinding.
 */
package app.ui.delegates

import app.databinding.ItineraryMenuBinding
import io.galrerio.rentals.refactor.ui.fragment.trip.TripMoreActionRef
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class TripActionClickDelegate(
    private val tripActionCallback: TripMoreActionRef
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        val binding = holder.binding as ItineraryMenuBinding

        // Type 11 has no branch of its own in OnClickDispatcher, so clicks take the else path and
        // pass the holder's current item.
        binding.actionView.setOnClickListener(
            OnClickDispatcher(this.tripActionCallback as (Any?) -> Unit, holder, 11)
        )

        holder.bind(TripActionBinding(holder.typed()))
    }

}
