/*
 * Builds a RecentDestinationBinding for a recent-destination row. It inflates the layout
 * unattached, finds the description, name, history icon and header by id, casts the root to
 * ConstraintLayout, and builds the binding from them. A missing child stops it with a
 * NullPointerException.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.RecentDestinationBinding
import com.karta.R
import androidx.viewbinding.ViewBindings

object RecentDestinationInflater : (LayoutInflater, ViewGroup) -> RecentDestinationBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): RecentDestinationBinding {
        // The false flag keeps the view out of the parent; the parent supplies only layout params.
        val view = layoutInflater.inflate(R.layout.adapter_destination_recent_2023, root, false)
        val adapterDestinationDescription: TextView
        val adapterDestinationName: TextView
        val historyIcon: ImageView
        val recentHeader: TextView
        // The message names the missing id's resource, so a layout edit that drops a child is
        // reported by name.
        run { val t: TextView = ViewBindings.findChildViewById(view, R.id.adapter_destination_description) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.adapter_destination_description)); adapterDestinationDescription = t }
        run { val t: TextView = ViewBindings.findChildViewById(view, R.id.adapter_destination_name) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.adapter_destination_name)); adapterDestinationName = t }
        run { val t: ImageView = ViewBindings.findChildViewById(view, R.id.history_icon) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.history_icon)); historyIcon = t }
        run { val t: TextView = ViewBindings.findChildViewById(view, R.id.recent_header) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recent_header)); recentHeader = t }
        val rootView = view as ConstraintLayout
        // The argument order is description, name, header, then the root twice; the same
        // ConstraintLayout fills both of the last two positions.
        return RecentDestinationBinding(adapterDestinationDescription, adapterDestinationName, recentHeader, rootView, rootView)
    }
}
