/*
 * Builds an AmenitySwitchBinding for one amenity row. It inflates the row layout, finds the no
 * button, the text and the yes button by id, and wraps them with the root. Each required child is
 * looked up before the binding is built.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.AmenitySwitchBinding
import com.karta.R
import androidx.viewbinding.ViewBindings

object AmenitySwitchInflater : (LayoutInflater, ViewGroup) -> AmenitySwitchBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): AmenitySwitchBinding {
        // Inflates without attaching: the parent only supplies layout params, and the caller adds
        // the view later.
        val view = layoutInflater.inflate(R.layout.adapter_host_amenity_switch_item, root, false)
        val amenitiesNo: Button
        val amenitiesText: TextView
        val amenitiesYes: Button
        // Each lookup throws a NullPointerException naming the missing id's resource, so the first
        // absent child stops the inflation.
        run { val t: Button = ViewBindings.findChildViewById(view, R.id.amenities_no) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.amenities_no)); amenitiesNo = t }
        run { val t: TextView = ViewBindings.findChildViewById(view, R.id.amenities_text) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.amenities_text)); amenitiesText = t }
        run { val t: Button = ViewBindings.findChildViewById(view, R.id.amenities_yes) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.amenities_yes)); amenitiesYes = t }
        // The binding takes (root, negativeButton = no, title = text, positiveButton = yes); the root cast
        // fails unless the layout root is a ConstraintLayout.
        return AmenitySwitchBinding(
            view as ConstraintLayout,
            amenitiesNo,
            amenitiesText,
            amenitiesYes,
        )
    }
}
