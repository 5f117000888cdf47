/*
 * Binds one payout account row from PayoutsData. It sets the account name, a formatted bank and
 * number line, and the default badge. The whole row and its more button each get a click listener
 * that reports to the same PayoutsListener together with the holder and an integer constant: 7 for
 * the row and 8 for the more button. Payloads are ignored, so every bind rewrites all of these.
 */
package app.ui.delegates

import androidx.core.view.isGone
import app.databinding.PayoutMoreBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.ui.delegates.DelegateClickListener3 as ClickAction
import app.ui.delegates.DelegateClickListener2 as ListingClickAction

internal class PayoutBindingDelegate(
  private val binding: AdapterDelegateViewBindingViewHolder<PayoutsData, PayoutMoreBinding>,
  private val listener: PayoutsListener
) : Function1<List<Any?>, Unit> {
  override fun invoke(payloads: List<Any?>) {
    with(binding) {
      this.binding.payoutName.text = item.bankAccountData.name
      // profile_payout_card_name is filled with the bank first and the account number second.
      this.binding.payoutCard.text =
          getString(
              R.string.profile_payout_card_name,
              item.bankAccountData.bank,
              item.bankAccountData.number)
      // The default badge is gone whenever is_default is false and shown otherwise.
      this.binding.adapterPayoutDefault.isGone = !item.is_default
      // The two listener classes take their arguments in different orders: listener, constant,
      // holder here, and listener, holder, constant on the next line.
      this.binding.payoutItem.setOnClickListener(ListingClickAction(listener, 7, this))
      this.binding.payoutMore.setOnClickListener(ClickAction(listener, this, 8))
    }
  }
}
