/*
 * Binds a payment row. It sets the item's title, the amount after the dollars prefix, and the paid
 * date in the default locale's full format followed by the time.
 */
package app.ui.delegates

import app.databinding.PaymentBinding as AccountBinding
import io.galrerio.rentals.refactor.utils.formatDate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import io.galrerio.rentals.refactor.data.trip.TripAmount
import java.text.DateFormat
import java.util.Date
import java.util.Locale

class TripAmountBinder(
    val binding: AdapterDelegateViewBindingViewHolder<TripAmount, AccountBinding>,
) : (List<Any?>) -> Unit {

    override fun invoke(p1: List<Any?>): Unit = with(binding) {
        binding.title.text = item.getPaymentInfo(context)
        val amount = item.amount
        val delim = context.getString(R.string.dollars)
        // Whole amounts drop the decimals and others keep two, so 120.0 shows as 120 and 99.5 as
        // 99.50, formatted in the default locale.
        binding.value.text = buildString {
            append(delim)
            append(
                if (amount % 1 == 0f) {
                    "%.0f".format(amount)
                } else {
                    "%.2f".format(amount)
                },
            )
        }
        val paid: Date? = item.paid
        val dateFormat = DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault())
        // A null paid date leaves the date part empty, so the text starts with " / ".
        val paidDate = if (paid != null) dateFormat.format(paid) else ""
        binding.date.text = "$paidDate / " + item.paid.formatDate("HH:mm")
    }
}
