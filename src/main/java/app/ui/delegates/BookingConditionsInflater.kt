/*
 * Inflates the refundable booking-conditions row by hand and wraps it in a LabelBinding. Three
 * child views are checked, and a missing one throws with its resource name. Only the refundable
 * flag and the root layout are kept in the binding.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.LabelBinding
import androidx.viewbinding.ViewBindings
import com.karta.R

object BookingConditionsInflater : (LayoutInflater, ViewGroup) -> LabelBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup): LabelBinding {
        val view = inflater.inflate(R.layout.adapter_booking_conditions_refundable, group, false)
        val viewIndex = R.id.cancellation_refundable_flag

        // A missing view fails at inflation with a NullPointerException naming the resource, so a
        // layout mismatch shows up at once.
        val refundableFlag = ViewBindings.findChildViewById<TextView>(view, viewIndex)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewIndex)}")
        // The title and info icon are only checked for presence, and their lookups are discarded.
        ViewBindings.findChildViewById<TextView>(view, R.id.cancellation_title)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.cancellation_title)}")
        ViewBindings.findChildViewById<ImageView>(view, R.id.info_icon)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.info_icon)}")

        // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
        return LabelBinding(refundableFlag, view as ConstraintLayout)
    }
}
