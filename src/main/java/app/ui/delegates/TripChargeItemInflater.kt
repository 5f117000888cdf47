/*
 * Builds a PaymentItemsBinding by hand from the trip charge item layout. The layout is inflated
 * without being attached to root. The code then finds the payment title TextView and the
 * PaymentDetailsView and wraps them, together with the root, in the binding. Each lookup fails
 * fast with an exception that names the missing id.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.PaymentItemsBinding
import com.karta.R
import io.galrerio.rentals.refactor.ui.view.apartment.PaymentDetailsView
import androidx.viewbinding.ViewBindings

object TripChargeItemInflater : (LayoutInflater, ViewGroup) -> PaymentItemsBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): PaymentItemsBinding {
        val rootView = layoutInflater.inflate(R.layout.adapter_trip_charge_item, root, false)
        val textView = ViewBindings.findChildViewById(rootView, R.id.payment_title_text) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.payment_title_text)}")
        // A view that exists under payment_view but is not a PaymentDetailsView makes the as cast
        // throw ClassCastException instead.
        val paymentDetailsView = ViewBindings.findChildViewById(rootView, R.id.payment_view) as PaymentDetailsView?
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.payment_view)}")
        // The layout's root must be a ConstraintLayout, or this cast throws.
        return PaymentItemsBinding(rootView as ConstraintLayout, textView, paymentDetailsView)
    }
}
