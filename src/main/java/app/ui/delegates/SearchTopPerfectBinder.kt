/*
 * Inflates the top perfect search result row and builds its binding by hand. It looks up the
 * country, image, name, price and price layout views in that order. Each lookup runs only when the
 * earlier ones succeeded, and the id recorded last names the missing view in the thrown exception.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.SearchTopPerfectItemBinding
import com.karta.R

object SearchTopPerfectBinder : (LayoutInflater, ViewGroup) -> SearchTopPerfectItemBinding {
  override fun invoke(inflater: LayoutInflater, container: ViewGroup): SearchTopPerfectItemBinding {
    inflater.inflate(R.layout.adapter_search_top_perfect_item, container, false).run {
      // Holds the id looked up last, reported if that view is missing.
      var id = R.id.location_country
      val locationCountry = ViewBindings.findChildViewById<TextView>(this, R.id.location_country)
      if (locationCountry != null) {
        id = R.id.location_image
        val locationImage = ViewBindings.findChildViewById<ImageView>(this, R.id.location_image)
        if (locationImage != null) {
          id = R.id.location_name
          val locationName = ViewBindings.findChildViewById<TextView>(this, R.id.location_name)
          if (locationName != null) {
            id = R.id.price
            val price = ViewBindings.findChildViewById<TextView>(this, R.id.price)
            if (price != null) {
              id = R.id.price_layout
              // The price layout is only checked for presence; its view is not kept.
              if (ViewBindings.findChildViewById<ConstraintLayout>(this, R.id.price_layout) != null) {
                // The root is passed twice, once as the cast root and again as the final argument.
                return SearchTopPerfectItemBinding(
                  this as ConstraintLayout,
                  locationCountry,
                  locationImage,
                  locationName,
                  price,
                  this,
                )
              }
            }
          }
        }
      }
      // For example, a missing price view leaves id at R.id.price, and that name is reported.
      throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }
  }
}
