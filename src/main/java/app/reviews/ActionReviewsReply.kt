/*
 * Navigation directions for R.id.action_reviews_reply holding one TripReviewRatingItem, stored in
 * a new Bundle under "tripReviewRatingItem" on each read of arguments, the key
 * TripReviewReplyArgs.fromBundle expects.
 */
package app.reviews

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.review.TripReviewRatingItem
import java.io.Serializable

data class ActionReviewsReply(
  val tripReviewRatingItem: TripReviewRatingItem
) : NavDirections {
  override val actionId: Int = R.id.action_reviews_reply
  override val arguments: Bundle
    get() = Bundle().apply {
    // Parcelable is preferred over Serializable; because the check is on the class, a type
    // implementing neither makes every read of arguments throw.
    if (Parcelable::class.java.isAssignableFrom(TripReviewRatingItem::class.java)) {
      this.putParcelable("tripReviewRatingItem",
          this@ActionReviewsReply.tripReviewRatingItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TripReviewRatingItem::class.java)) {
      this.putSerializable("tripReviewRatingItem",
          this@ActionReviewsReply.tripReviewRatingItem as Serializable)
    } else {
      throw UnsupportedOperationException(TripReviewRatingItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
  }
}
