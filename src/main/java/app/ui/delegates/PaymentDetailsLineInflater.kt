/*
 * Builds the payment details line binding by hand. It looks up five child views in order and
 * returns a binding only when all of them exist. linearLayout2 is checked for presence but is not
 * kept in the binding. Before each lookup the ID goes into id, so the thrown exception names the
 * first missing view.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.PaymentDetailsLineBinding
import com.karta.R
import androidx.viewbinding.ViewBindings

object PaymentDetailsLineInflater : (LayoutInflater, ViewGroup) -> PaymentDetailsLineBinding {
	override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): PaymentDetailsLineBinding {
		val view = layoutInflater.inflate(R.layout.adapter_payment_details_line_2023, root, false)
		// Tracks the view being looked up so a missing one can be reported by name
		var id = R.id.discount
		val discount = ViewBindings.findChildViewById<TextView>(view, R.id.discount)
		if (discount != null) {
			id = R.id.discount_value
			val discountValue = ViewBindings.findChildViewById<TextView>(view, R.id.discount_value)
			if (discountValue != null) {
				id = R.id.header
				val header = ViewBindings.findChildViewById<TextView>(view, R.id.header)
				if (header != null) {
					id = R.id.linearLayout2
					if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.linearLayout2) != null) {
						id = R.id.value
						val value = ViewBindings.findChildViewById<TextView>(view, R.id.value)
						if (value != null) {
							// The root must be a ConstraintLayout or this cast fails.
							return PaymentDetailsLineBinding(view as ConstraintLayout, discount, discountValue, header, value)
						}
					}
				}
			}
		}
		// For example, if header is missing, id holds R.id.header, so the message reports that
		// resource name.
		val resourceName = view.resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}
}
