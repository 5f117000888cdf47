/*
 * Inflates the beds-section layout by hand and wraps it in a ClickableBinding only after each
 * required child view is found. The lookups run in a fixed order: disclaimer, drop-down, edit
 * button, list, title. Each nested if goes on only when the previous view exists, and id is moved
 * forward before every lookup. On any miss, control falls through to the end, where id still holds
 * the missing view's resource ID and is named in a NullPointerException.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.databinding.ClickableBinding
import com.karta.R
import io.galrerio.rentals.refactor.ui.view.DropDown

object ApartmentBedsSectionInflater : Function2<LayoutInflater, ViewGroup, ViewBinding> {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ViewBinding {
        // attachToRoot is false, so the view is not added to root here; root still supplies the
        // layout params.
        val view = layoutInflater.inflate(R.layout.adapter_apartment_details_section_beds, root, false)
        // Tracks the view being looked up so a missing one can be named in the error
        var id = R.id.disclaimer
        // A lookup that returns null leaves id on R.id.disclaimer and skips every later check.
        val disclaimer = ViewBindings.findChildViewById<TextView>(view, R.id.disclaimer)
        if (disclaimer != null) {
            id = R.id.drop_down
            val dropDown = ViewBindings.findChildViewById<DropDown>(view, R.id.drop_down)
            if (dropDown != null) {
                id = R.id.edit_beds_section
                val editBedsSection = ViewBindings.findChildViewById<Button>(view, R.id.edit_beds_section)
                if (editBedsSection != null) {
                    id = R.id.section_list
                    val sectionList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.section_list)
                    if (sectionList != null) {
                        id = R.id.section_title
                        val sectionTitle = ViewBindings.findChildViewById<TextView>(view, R.id.section_title)
                        if (sectionTitle != null) {
                            // The root is cast to ConstraintLayout, so a different top element
                            // throws ClassCastException instead of the missing-view error.
                            return ClickableBinding(
                                view as ConstraintLayout,
                                disclaimer,
                                dropDown,
                                editBedsSection,
                                sectionList,
                                sectionTitle
                            )
                        }
                    }
                }
            }
        }
        // Example: if drop_down is absent, id is R.id.drop_down here, and the message names that
        // resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
