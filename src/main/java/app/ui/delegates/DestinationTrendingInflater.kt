/*
 * Inflates the trending destination row and builds its RegionItemBinding by hand. It checks the
 * destination layout, its name and the history icon in that order and throws if any of them is
 * absent.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.RegionItemBinding
import com.karta.R
import androidx.viewbinding.ViewBindings

val DestinationTrendingInflater = { inflater: LayoutInflater, parent: ViewGroup ->
    val view = inflater.inflate(R.layout.adapter_destination_trending_2023, parent, false)
    // Id of the view looked up last, reported when it is missing
    var missingId = R.id.adapter_destination
    var binding: RegionItemBinding? = null
    val destination = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.adapter_destination)
    if (destination != null) {
        // The id is updated before each lookup, so the exception names the first view that is
        // absent. When all three views exist, the id is not used.
        missingId = R.id.adapter_destination_name
        val destinationName = ViewBindings.findChildViewById<TextView>(view, R.id.adapter_destination_name)
        if (destinationName != null) {
            missingId = R.id.history_icon
            val historyIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.history_icon)
            if (historyIcon != null) {
                // The root must be a FrameLayout, or this cast throws ClassCastException.
                binding = RegionItemBinding(view as FrameLayout, historyIcon, destinationName, destination)
            }
        }
    }
    binding ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(missingId)
    )
}
