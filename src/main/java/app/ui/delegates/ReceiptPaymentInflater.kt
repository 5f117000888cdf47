/*
 * Inflates the payment row using root for layout params but passing false, so the view comes back
 * unattached.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.PaymentBinding

val ReceiptPaymentInflater: Function2<LayoutInflater, ViewGroup, PaymentBinding>
        = { layoutInflater, root ->
    PaymentBinding.inflate(
        layoutInflater,
        root,
        false
    )
}
