package app.ui.delegates

import app.databinding.AdapterTripItemBinding
import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.ui.fragment.trip.OpenTripDetailsCopyRef
import jd.b_2

class TripClickDelegate(onTripClick: OpenTripDetailsCopyRef) :
    Function1<b_2<TripItem, AdapterTripItemBinding>, Unit> {
    /**
     * Held as a plain (TripItem) -> Unit, which OpenTripDetailsCopyRef must implement for this
     * assignment to compile.
     */
    private val onTripClick: (TripItem) -> Unit = onTripClick

    override fun invoke(adapter: b_2<TripItem, AdapterTripItemBinding>) {
        adapter.r(TripItemDelegate(adapter, onTripClick))
    }
}
