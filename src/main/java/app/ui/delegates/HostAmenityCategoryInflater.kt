/*
 * Inflates the host amenity category layout without attaching it to its parent, then builds its
 * binding from the root layout, the amenity image and the category text view. Each child is looked
 * up by id, and a missing child throws at once with a message naming its resource.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.HostAmenityCategoryBinding
import com.karta.R
import androidx.viewbinding.ViewBindings

object HostAmenityCategoryInflater : (LayoutInflater, ViewGroup) -> HostAmenityCategoryBinding by (
  { layoutInflater, root ->
    val view = layoutInflater.inflate(R.layout.adapter_host_amenity_category, root, false)
    val category = ViewBindings.findChildViewById(view, R.id.amenities_category) as TextView?
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(R.id.amenities_category)
      )
    /**
     * The root must be a ConstraintLayout; any other root type fails this cast.
     */
    val layout = view as ConstraintLayout
    val image = ViewBindings.findChildViewById(view, R.id.amenities_image) as ImageView?
      ?: throw NullPointerException(
        "Missing required view with ID: " + view.resources.getResourceName(R.id.amenities_image)
      )
    /**
     * The binding takes its arguments in the order root, image, category, which differs from the
     * order of the lookups above.
     */
    HostAmenityCategoryBinding(layout, image, category)
  }
)
