package app.ui.delegates

import app.databinding.PaymentDetailsBinding
import io.galrerio.rentals.refactor.ui.view.apartment.PaymentDetailsView
import jd.b_2

class PaymentDetailsActionClick constructor(private val binding: b_2<PaymentDetailsView.PaymentInfoLine, PaymentDetailsBinding>) : (() -> Unit) {
    override fun invoke() {
        // Does nothing when the line has no popup callback.
        binding.s().popupCallback?.invoke()
    }
}
