/*
 * Per-bind step for a cancel reason row that shows the reason text and routes row taps to the
 * selection callback.
 */
package app.ui.delegates

import app.databinding.TripReasonCancelBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.trip.TripReasonCancelItem

/** Устанавливает текст причины и клик по ней. */
class TripReasonCancelDelegate(
    val binding: AdapterDelegateViewBindingViewHolder<TripReasonCancelItem, TripReasonCancelBinding>,
    val onReasonSelected: (TripReasonCancelItem) -> Unit
) : (List<Any?>) -> Unit {
    override fun invoke(payload: List<Any?>) {
        with(binding) {
            // The text comes from the item's string resource and is resolved through the holder on
            // every bind.
            binding.reason.text = getString(item.resString)
            // The listener is replaced on each bind, and the callback is cast so ItemClickListener
            // can accept it.
            binding.container.setOnClickListener(ItemClickListener(onReasonSelected as (Any?) -> Unit, this, 9))
        }
    }
}
