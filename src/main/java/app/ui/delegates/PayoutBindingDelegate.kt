package app.ui.delegates

import androidx.core.view.isGone
import app.databinding.PayoutMoreBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData
import jd.b_2

internal class PayoutBindingDelegate(
  private val binding: b_2<PayoutsData, PayoutMoreBinding>,
  private val listener: PayoutsListener
) : Function1<List<Any?>, Unit> {
  override fun invoke(payloads: List<Any?>) {
    with(binding) {
      this.z.payoutName.text = s().bankAccountData.name
      this.z.payoutCard.text =
          u(
              R.string.profile_payout_card_name,
              s().bankAccountData.bank,
              s().bankAccountData.number)
      // The default badge is gone whenever is_default() is false and shown otherwise.
      this.z.adapterPayoutDefault.isGone = !s().is_default()
      // Both click listeners are replaced on every bind, so they always capture the current
      // holder.
      this.z.payoutItem.setOnClickListener(ListingClickAction(listener, 7, this))
      this.z.payoutMore.setOnClickListener(ClickAction(listener, this, 8))
    }
  }
}
