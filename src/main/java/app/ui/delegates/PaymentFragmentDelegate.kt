/*
 * Holder initializer that registers a CreditCardBinder as the bind action for each row. The binder
 * is built from the typed holder and the payment fragment.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.ui.fragment.profile.payment.ProfilePaymentFragment

class PaymentFragmentDelegate(
  private val fragment: ProfilePaymentFragment,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
  override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, *>) {
    binding.bind(CreditCardBinder(binding.typed(), fragment))
  }
}
