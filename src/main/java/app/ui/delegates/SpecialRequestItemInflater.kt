/*
 * Inflates the special request layout without attaching it to root and builds a
 * SpecialRequestItemBinding by hand. Each required view is looked up by ID, and a missing one
 * throws a NullPointerException that names the resource. A layout change that drops any of these
 * views therefore fails when the row is created. The root view must be a ConstraintLayout, or the
 * cast throws.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.SpecialRequestItemBinding
import com.karta.R

val SpecialRequestItemInflater: (LayoutInflater, root: ViewGroup) -> SpecialRequestItemBinding = { layoutInflater: LayoutInflater, root: ViewGroup ->
    val view = layoutInflater.inflate(R.layout.adapter_trip_receipt_special_request_item, root, false)
    val cancellationValue = view.findViewById<TextView>(R.id.cancellation_value) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.cancellation_value)}")
    // The disclaimer and the title must be present in the layout, but the binding does not keep them
    view.findViewById<TextView>(R.id.disclaimer) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.disclaimer)}")
    val shadow = view.findViewById<View>(R.id.shadow) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.shadow)}")
    view.findViewById<TextView>(R.id.title_text) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.title_text)}")
    SpecialRequestItemBinding(
        view as ConstraintLayout,
        cancellationValue,
        shadow
    )
}
