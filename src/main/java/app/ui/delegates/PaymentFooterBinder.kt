/*
 * Binds the payment method footer. Each bind sets the label text and attaches the add listener,
 * and the payloads are ignored.
 */
package app.ui.delegates

import android.view.View
import app.databinding.PaymentFooterBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.payment.PaymentMethodFooterItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class PaymentFooterBinder(
    val holder: AdapterDelegateViewBindingViewHolder<PaymentMethodFooterItem, PaymentFooterBinding>,
    val showAddLabel: Boolean,
    val addClickListener: View.OnClickListener,
) : Function1<List<Any?>, Unit> {
    override fun invoke(payloads: List<Any?>) {
        // When showAddLabel is true the profile_payment_add string is used, and when it is false
        // the profile_payout_add string, so the same footer shows either the payment or the payout
        // wording.
        holder.binding.addLabel.setText(
            holder.getString(
                when (showAddLabel) {
                    true -> R.string.profile_payment_add
                    else -> R.string.profile_payout_add
                },
            ),
        )
        holder.binding.addButton.setOnClickListener(addClickListener)
    }
}
