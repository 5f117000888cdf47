/*
 * Fills the detail fragment's views from one TransactionData. Dates are parsed as ISO strings and
 * shown as a range. The price is shown with two decimals, so 12.5 becomes "$12.50".
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.transaction

import android.graphics.Paint
import android.widget.TextView
import com.karta.R
import app.util.formatDateRange
import io.galrerio.rentals.refactor.utils.parseDateIso
import io.galrerio.rentals.refactor.data.profile.transaction.TransactionData

internal class TransactionDetailBinder(
    private val fragment: TransactionDetailFragment
) : (TransactionData) -> Unit {

    override fun invoke(data: TransactionData) {
        with(fragment.binding) {
            (title as TextView).text = data.titleProperty
            // Both ends go through parseDateIso before formatDateRange.
            dates.text = formatDateRange(parseDateIso(data.startDate), parseDateIso(data.endDate))
            reservationCode.apply {
                text = data.codeReservation
                // OR-ing in the flag adds underlining while keeping any paint flags already set.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            // With no guest the safe call yields null, and that null is passed to the text.
            guestName.text = data.guest?.getUserName(fragment.requireContext())
            (price as TextView).text = "$${"%.2f".format(data.price)}"
            (payoutPaid as TextView).text = fragment.getString(
                R.string.profile_transaction_detail_payout_paid_with,
                data.creditCardNumber
            )
            (transactionDate as TextView).text = data.transactionDate
        }
    }
}
