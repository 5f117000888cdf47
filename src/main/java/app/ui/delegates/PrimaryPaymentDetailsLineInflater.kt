package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.PaymentDetailsBinding

/** Inflates a price line (label and value) of a listing's payment details. */
object PrimaryPaymentDetailsLineInflater : (LayoutInflater, ViewGroup) -> PaymentDetailsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): PaymentDetailsBinding =
        PaymentDetailsBinding.inflate(inflater, parent, false)
}
