/*
 * Inflates the full amenity item layout without attaching it to the parent, then wraps it in a
 * LinearTextBinding. It throws NullPointerException when the amenity text view is absent.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.karta.R
import app.databinding.LinearTextBinding
import androidx.viewbinding.ViewBindings

object AmenityViewBinder : (LayoutInflater, ViewGroup) -> LinearTextBinding {
  override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): LinearTextBinding {
    val view = layoutInflater.inflate(R.layout.adapter_apartment_amenity_full_item, root, false)
    val amenity = ViewBindings.findChildViewById(view, R.id.amenity) as TextView?
    if (amenity == null) {
      val resourceName = view.resources.getResourceName(R.id.amenity)
      throw NullPointerException("Missing required view with ID: $resourceName")
    }
    // The root is cast to LinearLayout, so a layout with any other root type throws
    // ClassCastException here.
    return LinearTextBinding(view as LinearLayout, amenity)
  }
}
