/*
 * Inflates the trending destination layout by hand and wraps its root and four child views in a
 * ListingDestinationBinding. The container is passed so the root gets matching layout params, but
 * it is not attached, leaving attachment to the list. Each child is looked up by ID and checked
 * before the binding is built.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ListingDestinationBinding
import com.karta.R

object DestinationTrendingDelegate : Function2<LayoutInflater,ViewGroup,ListingDestinationBinding> {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup): ListingDestinationBinding {
        val rootView = inflater.inflate(R.layout.adapter_destination_trending,container,false)

        // Each lookup throws a NullPointerException naming the missing view's resource, so a
        // layout lacking any of the four IDs fails when the row is created rather than on first
        // use.
        val adapterDestination = rootView.findViewById<ConstraintLayout>(R.id.adapter_destination)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.adapter_destination))
        val adapterDestinationDescription = rootView.findViewById<TextView>(R.id.adapter_destination_description)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.adapter_destination_description))
        val adapterDestinationName = rootView.findViewById<TextView>(R.id.adapter_destination_name)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.adapter_destination_name))
        val historyIcon = rootView.findViewById<ImageView>(R.id.history_icon)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.history_icon))

        // Arguments are positional, and description and name are both TextViews, so the compiler
        // cannot catch their order; the root cast needs the layout's root to be a FrameLayout.
        return ListingDestinationBinding(
            rootView as FrameLayout,
            adapterDestination,
            adapterDestinationDescription,
            adapterDestinationName,
            historyIcon
        )
    }
}
