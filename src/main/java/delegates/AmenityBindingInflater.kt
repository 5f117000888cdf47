/*
 * Inflates the amenities sub-section row and builds its binding from the root, the section list
 * and the section title. It throws if either child is missing. Because it is a function object of
 * (LayoutInflater, ViewGroup), it can be passed wherever such an inflater is expected.
 */
package delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.AmenitiesSubSectionBinding
import com.karta.R

/** Inflates a group of a listing's amenities (its title and its list); a missing view is named. */
object AmenityBindingInflater : (LayoutInflater, ViewGroup) -> AmenitiesSubSectionBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): AmenitiesSubSectionBinding {
        // The view is inflated unattached and cast straight to ConstraintLayout, so a layout with
        // a different root type fails before any lookup runs.
        val view = inflater.inflate(R.layout.adapter_apartment_details_sub_section_amenities, parent, false)
        return AmenitiesSubSectionBinding(
            view as ConstraintLayout,
            find<RecyclerView>(view, R.id.section_list),
            find<TextView>(view, R.id.section_title),
        )
    }

    /**
     * The view's type comes from the call site's type argument, and a missing id becomes a
     * NullPointerException whose message carries the id's resource name.
     */
    private fun <T : View> find(view: View, id: Int): T = ViewBindings.findChildViewById<T>(view, id)
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}
