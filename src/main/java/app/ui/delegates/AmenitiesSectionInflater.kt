/*
 * Inflates the amenities section layout without attaching it and wraps it in an
 * AmenitiesSectionBinding. Required children are looked up in a fixed order: divider, edit button,
 * list, title, show-more. The divider and title are only checked for presence and are not passed
 * to the binding. The first missing child aborts with a NullPointerException that names its
 * resource.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.karta.R
import databinding.AmenitiesSectionBinding
import androidx.viewbinding.ViewBindings

object AmenitiesSectionInflater : Function2<LayoutInflater, ViewGroup, AmenitiesSectionBinding> {
    /**
     * Passing parent with attachToRoot false lets the parent supply layout parameters while
     * leaving attachment to the RecyclerView.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AmenitiesSectionBinding =
        inflater.inflate(R.layout.adapter_apartment_details_section_amenities2023, parent, false).let { view ->
            // Resolve every required child; the id of the first missing one is reported
            var id = R.id.divider_view
            // The divider is required but not kept, so only its presence is tested.
            if (ViewBindings.findChildViewById<android.view.View>(view, R.id.divider_view) != null) {
                id = R.id.edit_amenities_section
                val editButton = ViewBindings.findChildViewById(view, R.id.edit_amenities_section) as Button?
                if (editButton != null) {
                    id = R.id.section_list
                    val sectionList = ViewBindings.findChildViewById(view, R.id.section_list) as RecyclerView?
                    if (sectionList != null) {
                        id = R.id.section_title
                        if (ViewBindings.findChildViewById(view, R.id.section_title) as TextView? != null) {
                            id = R.id.show_more
                            val showMore = ViewBindings.findChildViewById(view, R.id.show_more) as TextView?
                            if (showMore != null) {
                                // The root cast runs only after every child is found; a root that
                                // is not a ConstraintLayout throws ClassCastException here.
                                return@let AmenitiesSectionBinding(
                                    view as ConstraintLayout,
                                    editButton,
                                    sectionList,
                                    showMore
                                )
                            }
                        }
                    }
                }
            }
            // Reached only after a failed lookup. For example, a missing show_more leaves id at
            // R.id.show_more, whose full resource name ends the message.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
}
