/*
 * Builds a PaymentDetailsBinding4 by hand for a payment details line. It inflates the layout
 * without attaching it, finds four text views and one information icon, and passes them with the
 * ConstraintLayout root in a fixed order. Each lookup fails fast with a NullPointerException
 * naming the missing id.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.PaymentDetailsBinding4
import com.karta.R

internal object PaymentDetailsLineInflater2 :
    Function2<LayoutInflater, ViewGroup, PaymentDetailsBinding4> {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): PaymentDetailsBinding4 {
        val view = inflater.inflate(R.layout.adapter_payment_details_line, parent, false)
        val header_view = view.findViewById<TextView?>(R.id.discount)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.discount)}")
        val header_view1 = view.findViewById<TextView?>(R.id.discount_value)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.discount_value)}")
        val header_view2 = view.findViewById<TextView?>(R.id.header)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.header)}")
        val header_view3 = view.findViewById<ImageView?>(R.id.information_icon)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.information_icon)}")
        val header_view4 = view.findViewById<TextView?>(R.id.value)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.value)}")
        // The argument order must match the binding's constructor: discount, discount value,
        // header, information icon, then value. Swapping two of the TextViews still compiles but
        // shows text in the wrong place.
        return PaymentDetailsBinding4(
            view as ConstraintLayout,
            header_view,
            header_view1,
            header_view2,
            header_view3,
            header_view4
        )
    }
}
