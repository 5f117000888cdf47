/*
 * Inflates the payment footer layout against the parent without attaching it, then wraps the root,
 * the add-method container and its text view in a PaymentFooterBinding.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.databinding.PaymentFooterBinding
import com.karta.R

object ProfilePaymentFooterInflater : (LayoutInflater, ViewGroup) -> ViewBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ViewBinding {
        val view = layoutInflater.inflate(R.layout.adapter_profile_payment_footer, root, false)
        val constrLayout = view.findViewById<ConstraintLayout>(R.id.profile_payment_add_method_constraint)
        val textView = view.findViewById<TextView>(R.id.profile_payment_add_method_text)

        // Both lookups run before any check. The root is cast first, then the null checks run in
        // argument order, so a missing container is reported before a missing text view.
        return PaymentFooterBinding(
            view as ConstraintLayout,
            constrLayout
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.profile_payment_add_method_constraint)),
            textView
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.profile_payment_add_method_text)),
        )
    }
}
