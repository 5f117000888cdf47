/*
 * Inflates the trip card layout without attaching it to the parent and builds a TripItemBinding.
 * It checks the inner root, title, canceled button, image and period in that order, and throws
 * NullPointerException naming the first one absent.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.karta.R
import app.databinding.TripItemBinding
import androidx.viewbinding.ViewBindings

object TripItemViewBinder : (LayoutInflater, ViewGroup) -> TripItemBinding {
  override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): TripItemBinding {
    val view = layoutInflater.inflate(R.layout.adapter_trip, root, false)
    var missingId = R.id.apartment_root_view
    // The inner apartment_root_view must exist, but the binding does not keep it.
    if (ViewBindings.findChildViewById(view, R.id.apartment_root_view) as ConstraintLayout? != null) {
      // The root is cast to CardView only after the first check passes, so a wrong root type
      // throws ClassCastException instead of the missing-view error.
      val cardView = view as CardView
      // missingId moves ahead before each lookup. For example, if the title is found but the
      // canceled button is not, the error names trip_canceled.
      missingId = R.id.item_title
      val itemTitle = ViewBindings.findChildViewById(view, R.id.item_title) as TextView?
      if (itemTitle != null) {
        missingId = R.id.trip_canceled
        val tripCanceled = ViewBindings.findChildViewById(view, R.id.trip_canceled) as MaterialButton?
        if (tripCanceled != null) {
          missingId = R.id.trip_image
          val tripImage = ViewBindings.findChildViewById(view, R.id.trip_image) as ImageView?
          if (tripImage != null) {
            missingId = R.id.trip_period
            val tripPeriod = ViewBindings.findChildViewById(view, R.id.trip_period) as TextView?
            if (tripPeriod != null) {
              // The card view fills both of the binding's first two constructor slots.
              return TripItemBinding(cardView, cardView, itemTitle, tripCanceled, tripImage, tripPeriod)
            }
          }
        }
      }
    }
    // Report the first view the layout lacks
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
}
