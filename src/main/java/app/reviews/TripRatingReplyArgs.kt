/*
 * Rebuilds the argument of the screen that ActionRatingsReply navigates to, reading the ReviewItem
 * stored under "reviewItem"; fromBundle returns args with a non-null item or throws.
 */
package app.reviews

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.review.ReviewItem
import java.io.Serializable

data class TripRatingReplyArgs(val reviewItem: ReviewItem) : NavArgs {
  override fun toString(): String = "TripRatingReplyFragmentArgs(reviewItem=$reviewItem)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TripRatingReplyArgs {
      // The class loader is set before any read so the bundle can unpack the app's ReviewItem
      // class.
      bundle.setClassLoader(TripRatingReplyArgs::class.java.classLoader)
      val __reviewItem : ReviewItem?
      if (bundle.containsKey("reviewItem")) {
        if (!Parcelable::class.java.isAssignableFrom(ReviewItem::class.java) &&
            !Serializable::class.java.isAssignableFrom(ReviewItem::class.java)) {
          throw UnsupportedOperationException(ReviewItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The nullable cast lets a stored null reach the check below and fail with
        // IllegalArgumentException; a value of another type fails here with ClassCastException.
        __reviewItem = bundle["reviewItem"] as ReviewItem?
        if (__reviewItem == null) {
          throw IllegalArgumentException("Argument \"reviewItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reviewItem\" is missing and does not have an android:defaultValue")
      }
      return TripRatingReplyArgs(__reviewItem)
    }
  }
}
