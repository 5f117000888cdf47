/*
 * Binds a trip receipt button row by setting a click listener on its text view that calls
 * onReceiptClick. Each bind replaces the previous listener, and payloads are ignored.
 */
package app.ui.delegates

import app.databinding.FrameTextBinding
import io.galrerio.rentals.refactor.data.trip.TripReceiptButton
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class ReceiptButtonBinder(
  private val binding: AdapterViewHolder<TripReceiptButton, FrameTextBinding>,
  private val onReceiptClick: () -> Unit
) : (List<Any>) -> Unit {
  override fun invoke(payloads: List<Any>) = binding.binding.run {
    textView.setOnClickListener { onReceiptClick() }
  }
}
