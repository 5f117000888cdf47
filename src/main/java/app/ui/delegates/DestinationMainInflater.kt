/*
 * Inflates the main destination row by hand and builds a DestinationBinding once its children are
 * confirmed. Four lookups run in order: container, description, name, history icon. Each is nested
 * inside the success of the one before, and id is updated before each. Any miss drops to the end,
 * where the last assigned id names the missing view in a NullPointerException.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.databinding.DestinationBinding
import com.karta.R

object DestinationMainInflater : Function2<LayoutInflater, ViewGroup, ViewBinding> {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ViewBinding {
        // Passing root with attachToRoot false gives the view layout params without adding it to
        // root.
        val view = layoutInflater.inflate(R.layout.adapter_destination_main, root, false)
        // Tracks the view being looked up so a missing one can be named in the error
        var id = R.id.adapter_destination
        val adapterDestination = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.adapter_destination)
        if (adapterDestination != null) {
            id = R.id.adapter_destination_description
            val destinationDescription =
                ViewBindings.findChildViewById<TextView>(view, R.id.adapter_destination_description)
            if (destinationDescription != null) {
                id = R.id.adapter_destination_name
                val destinationName = ViewBindings.findChildViewById<TextView>(view, R.id.adapter_destination_name)
                if (destinationName != null) {
                    id = R.id.history_icon
                    // The history icon is only checked for presence and is not passed into
                    // DestinationBinding.
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.history_icon) != null) {
                        // The inflated root must be a FrameLayout, or this cast throws before any
                        // binding is returned.
                        return DestinationBinding(
                            view as FrameLayout,
                            adapterDestination,
                            destinationDescription,
                            destinationName
                        )
                    }
                }
            }
        }
        // Example: a missing adapter_destination_name leaves id at that value, so the message
        // names it.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
