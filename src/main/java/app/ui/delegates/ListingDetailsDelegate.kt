/*
 * Registers a TripAmountBinder, built on the holder after typed(), as the holder's bind block.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object ListingDetailsDelegate : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

  override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, *>) =
    binding.run {
      bind(TripAmountBinder(this.typed()))
    }
}
