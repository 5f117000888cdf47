/*
 * Runs the popup callback of the payment line currently bound to the holder. When that line has no
 * callback, nothing happens, and the item is read on each call rather than at construction.
 */
package app.ui.delegates

import app.databinding.PaymentDetailsLineBinding
import io.galrerio.rentals.refactor.ui.view.apartment.PaymentDetailsView2023
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class PaymentDetailsCallbackInvoker(
  private val binding: AdapterViewHolder<PaymentDetailsView2023.PaymentInfoLine, PaymentDetailsLineBinding>
) : () -> Unit {
  override fun invoke() {
    binding.item.popupCallback?.invoke()
  }
}
