/*
 * Bind step for the booking-conditions label. A refundable item gets the green color and the
 * cancellation-allowed text; any other item gets the main font color and the disallowed text.
 */
package app.ui.delegates

import app.databinding.LabelBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.BookingConditionsRefundable
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class RefundableConditionBinder(private val binding: AdapterDelegateViewBindingViewHolder<BookingConditionsRefundable, LabelBinding>) :
        (List<Any>) -> Unit {

    override fun invoke(p1: List<Any>) {
        // Both branches set both color and text, so a recycled label never keeps the other state's
        // color.
        if (binding.item.refundable) {
            binding.binding.labelText.setTextColor(androidx.core.content.ContextCompat.getColor(binding.context, R.color.colorGreen))
            binding.binding.labelText.setText(R.string.detail_rules_cancellation_allowed)
        } else {
            binding.binding.labelText.setTextColor(androidx.core.content.ContextCompat.getColor(binding.context, R.color.colorFontMain))
            binding.binding.labelText.setText(R.string.detail_rules_cancellation_disallowed)
        }
    }

}
