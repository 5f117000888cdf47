/*
 * Setup callback giving each trip row holder a TripItemDelegate, registered as its bind step.
 */
package app.ui.delegates

import app.databinding.AdapterTripItemBinding
import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.ui.fragment.trip.OpenTripDetailsCopyRef
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class TripClickDelegate(onTripClick: OpenTripDetailsCopyRef) :
    Function1<AdapterDelegateViewBindingViewHolder<TripItem, AdapterTripItemBinding>, Unit> {
    /**
     * OpenTripDetailsCopyRef is stored as a plain (TripItem) -> Unit, which compiles only because
     * that type is such a function.
     */
    private val onTripClick: (TripItem) -> Unit = onTripClick

    override fun invoke(adapter: AdapterDelegateViewBindingViewHolder<TripItem, AdapterTripItemBinding>) {
        adapter.bind(TripItemDelegate(adapter, onTripClick))
    }
}
