/*
 * Inflates the inbox calendar row and builds its view binding by hand, throwing with the resource
 * name of a required view that is not found.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ApartmentInboxCalendarBinding
import com.karta.R
import androidx.viewbinding.ViewBindings

val ApartmentInboxCalendarInflater = { inflater: LayoutInflater, parent: ViewGroup ->
    val view = inflater.inflate(R.layout.adapter_apartment_inbox_calendar, parent, false)
    // Id of the view looked up last, reported when it is missing
    var missingId = R.id.arrow
    var binding: ApartmentInboxCalendarBinding? = null
    if (ViewBindings.findChildViewById<ImageView>(view, R.id.arrow) != null) {
        // The arrow is only checked for presence and is not passed to the binding, which gets the
        // root layout twice plus the title. This cast throws if the root is not a
        // ConstraintLayout.
        val layout = view as ConstraintLayout
        val title = ViewBindings.findChildViewById<TextView>(view, R.id.inbox_apartment_item_title)
        if (title != null) {
            binding = ApartmentInboxCalendarBinding(layout, layout, title)
        } else {
            missingId = R.id.inbox_apartment_item_title
        }
    }
    binding ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(missingId)
    )
}
