package app.ui.delegates

import android.view.View
import app.databinding.PaymentFooterBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.payment.PaymentMethodFooterItem
import jd.b_2

class PaymentFooterBinder(
    val holder: b_2<PaymentMethodFooterItem, PaymentFooterBinding>,
    val showAddLabel: Boolean,
    val addClickListener: View.OnClickListener,
) : Function1<List<Any?>, Unit> {
    override fun invoke(payloads: List<Any?>) {
        // showAddLabel true picks the payment add string, and false the payout add string.
        holder.z.addLabel.setText(
            holder.t(
                when (showAddLabel) {
                    true -> R.string.profile_payment_add
                    else -> R.string.profile_payout_add
                },
            ),
        )
        // Reassigned on every call, replacing any earlier listener.
        holder.z.addButton.setOnClickListener(addClickListener)
    }
}
