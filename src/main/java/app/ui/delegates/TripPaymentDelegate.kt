/*
 * Shows the payment total in a label through the price_format string. The total is converted to
 * Float before formatting, and payloads are ignored.
 */
package app.ui.delegates

import app.databinding.LayoutLabelBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.trip.TripPayment
import com.karta.R

class TripPaymentDelegate(
  private val binding: AdapterDelegateViewBindingViewHolder<TripPayment, LayoutLabelBinding>
) : (List<Any>) -> Unit {

  override fun invoke(payloads: List<Any>) = binding.run {
    this.binding.textView.text = getString(R.string.price_format, item.total.toFloat())
  }
}
