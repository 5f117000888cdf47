/*
 * Inflates the trip payment item layout without attaching it. It builds a LayoutLabelBinding from
 * the root and the value text view, and throws when either required text view is absent.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.LayoutLabelBinding
import com.karta.R

object PaymentItemInflater : (LayoutInflater, ViewGroup) -> LayoutLabelBinding {

    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): LayoutLabelBinding {
        val view = layoutInflater.inflate(R.layout.adapter_trip_payment_item, root, false)
        // Id of the first required view that is missing, for the error message.
        var id = R.id.payment_title_text
        // The ID moves on only after the title view is found, so the exception names whichever
        // view is missing first: the title, or else the value.
        if (ViewBindings.findChildViewById<TextView>(view, R.id.payment_title_text) != null) {
            id = R.id.payment_value_text
            val second = ViewBindings.findChildViewById<TextView>(view, R.id.payment_value_text)
            if (second != null) {
                return LayoutLabelBinding(view as ConstraintLayout, second)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
