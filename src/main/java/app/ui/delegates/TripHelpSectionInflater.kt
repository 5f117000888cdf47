/*
 * Inflates the help section layout without attaching it to root and builds a MessageBinding from
 * its root and visit view. The title and visit views must exist, or a NullPointerException naming
 * the missing ID is thrown, and the root must be a ConstraintLayout.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.MessageBinding
import com.karta.R

val TripHelpSectionInflater: (LayoutInflater, root: ViewGroup) -> MessageBinding = { layoutInflater: LayoutInflater, root: ViewGroup ->
    val view = layoutInflater.inflate(R.layout.adapter_trip_help_section, root, false)
    // The title must be present in the layout, but the binding does not keep it
    view.findViewById<TextView>(R.id.need_help_title) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.need_help_title)}")
    MessageBinding(
        view as ConstraintLayout,
        view.findViewById(R.id.need_help_visit) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.need_help_visit)}")
    )
}
