/*
 * Binds a profile transaction row in one of two layouts chosen by payoutStatus. When it equals 2,
 * the row shows the underlined reservation code and the parsed start-to-end date range, and the
 * time view is gone. Otherwise it shows bank data built from the card number, the guest's name and
 * the item's description. The price line is set in both cases.
 */
package app.ui.delegates

import android.graphics.Paint
import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import app.databinding.ProfileTransactionBinding
import io.galrerio.rentals.refactor.data.profile.transaction.TransactionData
import io.galrerio.rentals.refactor.utils.parseDateIso
import views.ViewFinder
import androidx.viewbinding.ViewBindings

class TransactionBinder(
    val binding: AdapterDelegateViewBindingViewHolder<TransactionData, ProfileTransactionBinding>
) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        val ctx = binding.context
        with(binding.binding) {
            if (binding.item.payoutStatus == 2) {
                paymentTime.visibility = View.GONE
                guestName.text = binding.item.codeReservation
                // Adds the underline on top of the existing paint flags rather than replacing
                // them.
                guestName.paintFlags = guestName.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                paymentDate.text = ViewFinder.formatDateRange(
                    parseDateIso(binding.item.startDate),
                    parseDateIso(binding.item.endDate)
                )
            } else {
                paymentTime.visibility = View.VISIBLE
                // Resets the paint flags to anti-alias only, which clears an underline left by a
                // recycled row of the other kind.
                guestName.paintFlags = Paint.ANTI_ALIAS_FLAG
                paymentTime.text = binding.getString(
                    R.string.profile_transaction_bank_data,
                    binding.item.creditCardNumber
                )
                guestName.text = binding.item.guest?.getUserName(ctx)
                paymentDate.text = binding.item.getDescription(ctx)
            }
            guestPayment.text = ctx.getString(R.string.transaction_price_format, binding.item.price)
        }
    }
}
