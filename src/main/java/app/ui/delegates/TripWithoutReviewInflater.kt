/*
 * Inflates the trip-without-review layout without attaching it and collects four child views into
 * a TripWithoutReviewBinding: the leave-review button, the description, the title and the trip
 * image. The lookups run in a fixed order and stop at the first miss. That miss is reported by
 * resource name in a NullPointerException.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.karta.R
import databinding.TripWithoutReviewBinding

object TripWithoutReviewInflater : Function2<LayoutInflater, ViewGroup, TripWithoutReviewBinding> {
  override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): TripWithoutReviewBinding {
    val view = layoutInflater.inflate(R.layout.adapter_trip_without_review, root, false)
    // id of the child view that is looked up next, reported when it is missing
    var missingId = R.id.leave_review
    val leaveReview = view.findViewById<Button>(R.id.leave_review)
    // Each found view advances missingId before the next lookup, so the message names the first
    // absent view; for example, if the title is absent, missingId holds review_item_title.
    if (leaveReview != null) {
      missingId = R.id.review_description
      val reviewDescription = view.findViewById<TextView>(R.id.review_description)
      if (reviewDescription != null) {
        missingId = R.id.review_item_title
        val reviewItemTitle = view.findViewById<TextView>(R.id.review_item_title)
        if (reviewItemTitle != null) {
          missingId = R.id.review_trip_image
          val reviewTripImage = view.findViewById<ImageView>(R.id.review_trip_image)
          if (reviewTripImage != null) {
            // The cast happens only after all four views are found; a root that is not a
            // ConstraintLayout throws ClassCastException.
            val layout = view as ConstraintLayout
            // The root layout fills both the first and the last constructor arguments.
            return TripWithoutReviewBinding(
              layout,
              leaveReview,
              reviewDescription,
              reviewItemTitle,
              reviewTripImage,
              layout
            )
          }
        }
      }
    }
    // This is reached only when some lookup returned null, and missingId holds that lookup's id.
    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
  }
}
