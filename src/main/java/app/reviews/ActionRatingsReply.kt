/*
 * Navigation directions for R.id.action_ratings_reply holding one ReviewItem, packed into a new
 * Bundle under "reviewItem" on each read of arguments; TripRatingReplyArgs.fromBundle reads that
 * key back.
 */
package app.reviews

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.review.ReviewItem
import java.io.Serializable

data class ActionRatingsReply(val reviewItem: ReviewItem) : NavDirections {
  override val actionId: Int = R.id.action_ratings_reply
  override val arguments: Bundle
    get() = Bundle().apply {
    // Parcelable is tried before Serializable, and the test uses ReviewItem's class, so the
    // outcome is the same for every item.
    if (Parcelable::class.java.isAssignableFrom(ReviewItem::class.java)) {
      this.putParcelable("reviewItem", this@ActionRatingsReply.reviewItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReviewItem::class.java)) {
      this.putSerializable("reviewItem", this@ActionRatingsReply.reviewItem as Serializable)
    } else {
      throw UnsupportedOperationException(ReviewItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
  }
}
