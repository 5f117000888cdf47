/*
 * Binds a host row. It shows the item's user in the trip host view, sends taps to the listener's
 * onClickHost, and shows the shadow overlay only when the status is "canceled".
 */
package app.ui.delegates

import androidx.core.view.isVisible
import app.databinding.TripHostItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.trip.HostReceiptItem
import io.galrerio.rentals.refactor.data.trip.TripHostListener

class HostReceiptBinder(
    val binding: AdapterDelegateViewBindingViewHolder<HostReceiptItem, TripHostItemBinding>,
    val listener: TripHostListener,
) : (List<Any?>) -> Unit {

    override fun invoke(p1: List<Any?>): Unit = with(binding) {
        binding.tripHost.bindUser(item.user, false)
        binding.tripHost.setOnClickListener { listener.onClickHost() }
        // The match is exact and case-sensitive, so any other status, e.g. "Canceled", hides the
        // shadow.
        val isCanceled = item.status == "canceled"
        binding.shadow.isVisible = isCanceled
    }
}
