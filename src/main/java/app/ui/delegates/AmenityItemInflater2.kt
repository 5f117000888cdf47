/*
 * Inflates the multi-select amenity row layout and wraps its checkbox, title and root
 * ConstraintLayout in a FilterItemBinding. The view is inflated unattached, and the parent
 * supplies only the layout parameters.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.FilterItemBinding
import com.karta.R

internal object AmenityItemInflater2 : (LayoutInflater, ViewGroup) -> FilterItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): FilterItemBinding {
        val root = inflater.inflate(R.layout.adapter_amenity_item_multi_select, parent, false)
        val rootLayout: ConstraintLayout = root as ConstraintLayout
        // A missing checkbox_amenity or title_amenity throws a NullPointerException that names the
        // resource. A broken layout therefore fails as soon as the row is inflated, not later when
        // the view is used. The cast above fails the same way if the root is not a
        // ConstraintLayout.
        val checkboxAmenity: CheckBox = root.findViewById<CheckBox?>(R.id.checkbox_amenity) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.checkbox_amenity))
        val titleAmenity: TextView = root.findViewById<TextView?>(R.id.title_amenity) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.title_amenity))
        return FilterItemBinding(checkboxAmenity, titleAmenity, rootLayout)
    }
}
