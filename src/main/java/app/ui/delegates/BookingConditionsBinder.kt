package app.ui.delegates

import app.databinding.FrameBinding
import io.galrerio.rentals.refactor.data.listing.BookingConditionsText
import jd.b_2

class BookingConditionsBinder(
    val binding: b_2<BookingConditionsText, FrameBinding>
) : (List<Any>) -> Unit {
    /**
     * payloads are ignored; every call rebinds the full text.
     */
    override fun invoke(payloads: List<Any>) {
        with(binding.z) {
            b.text = binding.s().text
        }
    }
}
