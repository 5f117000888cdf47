/*
 * Inflates the booking-conditions text layout into a detached view and requires its text child by
 * ID. Both are returned wrapped in FrameBinding. A wrong argument type, a missing child or a root
 * that is not a FrameLayout throws.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.databinding.FrameBinding
import com.karta.R
import androidx.viewbinding.ViewBindings

object BookingConditionsViewHolderFactory : (Any, Any) -> FrameBinding {
    override fun invoke(parent: Any, viewGroup: Any): FrameBinding {
        // The first parameter is used as the LayoutInflater and the second as the parent
        // ViewGroup.
        val view = (parent as LayoutInflater).inflate(
            R.layout.adapter_booking_conditions_text,
            (viewGroup as ViewGroup),
            false
        )
        val text: TextView = ViewBindings.findChildViewById(view, R.id.text) as TextView? ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.text)
            )
        )
        return FrameBinding(view as FrameLayout, text)
    }
}
