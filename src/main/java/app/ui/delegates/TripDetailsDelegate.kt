/*
 * Runs once for each created trip details header, giving four actions click listeners that each
 * carry the shared TripDetailsListener and a number, then registering a TripDetailsBinder that
 * gets the enabled flag.
 */
package app.ui.delegates

import app.renvetro.DispatchClickListener
import listeners.FilterClickListener
import app.databinding.TripDetailsHeaderBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.trip.TripDetailsListener
import app.ui.delegates.DelegateClickListener2 as ListingClickAction

internal class TripDetailsDelegate(
    private val listener: TripDetailsListener,
    private val enabled: Boolean
) : Function1<AdapterDelegateViewBindingViewHolder<*, TripDetailsHeaderBinding>, Unit> {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, TripDetailsHeaderBinding>) {
        // The primary and secondary actions are both built with number 6, so that number alone
        // does not tell them apart.
        holder.binding.primaryAction.setOnClickListener(DispatchClickListener(listener, 6))
        // The listing and filter listeners also get the holder, with numbers 10 and 17.
        holder.binding.listingAction.setOnClickListener( ListingClickAction(listener, 10, holder))
        holder.binding.secondaryAction.setOnClickListener(DispatchClickListener(listener, 6))
        holder.binding.filterAction.setOnClickListener(FilterClickListener(holder, 17, listener))
        // The enabled flag is fixed when the delegate is built and shared by every header it
        // creates.
        holder.bind(TripDetailsBinder(holder.typed(),enabled))
    }
}
