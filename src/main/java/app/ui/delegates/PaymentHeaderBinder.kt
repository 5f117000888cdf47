/*
 * Sets the header info text on each bind, choosing the payment message when isPayment is true and
 * the payout message otherwise.
 */
package app.ui.delegates

import app.databinding.InfoTextBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.payment.PaymentMethodHeaderItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

internal class PaymentHeaderBinder(
  private val holder: AdapterViewHolder<PaymentMethodHeaderItem, InfoTextBinding>,
  private val isPayment: Boolean
) : Function1<List<Any>, Unit> {
  override fun invoke(p1: List<Any>) {
    // The choice is fixed per binder instance, so one binder never switches texts.
    holder.binding.infoText.text = holder.getString(
      if (isPayment) R.string.profile_payment_message else R.string.profile_payout_message
    )
  }
}
