/*
 * Sets up a trip card holder: a click on the card passes the holder's current item, cast to
 * TripItem, to onItemClick. The bind step itself is handed to a TripItemBinder over the typed
 * holder.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.ui.fragment.trip.OpenTripDetailsRef
import app.databinding.TripItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class TripCardBinder(
  private val onItemClick: OpenTripDetailsRef
) : (AdapterViewHolder<*, *>) -> Unit {
  override fun invoke(holder: AdapterViewHolder<*, *>) = holder.run {
    val contentBinding = binding as TripItemBinding
    // The item is read when the click happens, not at setup, so a recycled holder opens the trip
    // it shows at that time.
    contentBinding.card.setOnClickListener { onItemClick(item as TripItem) }
    bind(TripItemBinder(this.typed()))
  }
}
