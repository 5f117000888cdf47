/*
 * Registers a HostReceiptBinder, built from the typed holder and the host listener, as the bind
 * block. It sets no click listeners itself.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.trip.TripHostListener

class TripHostDelegate(
  private val listener: TripHostListener
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

  override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, *>) =
    binding.run {
      bind(HostReceiptBinder(this.typed(), listener))
    }
}
