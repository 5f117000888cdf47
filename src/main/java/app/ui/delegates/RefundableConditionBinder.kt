package app.ui.delegates

import app.databinding.LabelBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.BookingConditionsRefundable
import jd.b_2

class RefundableConditionBinder(private val binding: b_2<BookingConditionsRefundable, LabelBinding>) :
        (List<Any>) -> Unit {

    /**
     * Payloads are ignored. Color and text are always set together, so a recycled label never
     * keeps the other state's color.
     */
    override fun invoke(p1: List<Any>) {
        if (binding.s().refundable) {
            binding.z.labelText.setTextColor(y2.a_2.d_2.a(binding.v, R.color.colorGreen))
            binding.z.labelText.setText(R.string.detail_rules_cancellation_allowed)
        } else {
            binding.z.labelText.setTextColor(y2.a_2.d_2.a(binding.v, R.color.colorFontMain))
            binding.z.labelText.setText(R.string.detail_rules_cancellation_disallowed)
        }
    }

}
