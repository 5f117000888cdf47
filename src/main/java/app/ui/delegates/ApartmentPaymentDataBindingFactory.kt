/*
 * Builds the payment-details view binding by hand. It inflates the payment layout without
 * attaching it, looks up the title and the payment view by ID, and fails at once if either is
 * absent. It then wraps the root and both views in PaymentDetailsBinding. Both arguments arrive
 * untyped and are cast, so anything other than a LayoutInflater and a ViewGroup throws
 * ClassCastException.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.PaymentDetailsBinding
import com.karta.R
import io.galrerio.rentals.refactor.ui.view.apartment.PaymentDetailsView2023
import androidx.viewbinding.ViewBindings

object ApartmentPaymentDataBindingFactory : (Any, Any) -> PaymentDetailsBinding {

    override fun invoke(inflater: Any, parent: Any): PaymentDetailsBinding {
        // attachToRoot is false, so the parent only supplies layout params and the view is not
        // added to it here.
        val rootView =
            (inflater as LayoutInflater).inflate(
                R.layout.adapter_apartment_inbox_payment_data,
                (parent as ViewGroup),
                false
            )
        // A missing view throws NullPointerException naming the resource, so a broken layout fails
        // here with a clear message.
        val inboxApartmentPaymentTitle: TextView =
            ViewBindings.findChildViewById(rootView, R.id.inbox_apartment_payment_title) as TextView? ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    rootView.resources.getResourceName(R.id.inbox_apartment_payment_title)
                )
            )

        val inboxApartmentPaymentView: PaymentDetailsView2023 =
            ViewBindings.findChildViewById(rootView, R.id.inbox_apartment_payment_view) as PaymentDetailsView2023?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        rootView.resources.getResourceName(R.id.inbox_apartment_payment_view)
                    )
                )

        // The root cast throws if the layout's top view is not a ConstraintLayout.
        return PaymentDetailsBinding(
            rootView as ConstraintLayout,
            inboxApartmentPaymentTitle,
            inboxApartmentPaymentView
        )
    }
}
