/*
 * Rebuilds the argument of the screen ActionReviewsReply navigates to, reading the
 * TripReviewRatingItem stored under "tripReviewRatingItem"; fromBundle returns args holding a
 * non-null item or throws.
 */
package app.reviews

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.review.TripReviewRatingItem
import java.io.Serializable

data class TripReviewReplyArgs(val tripReviewRatingItem: TripReviewRatingItem) : NavArgs {
  override fun toString(): String = "TripReviewReplyFragmentArgs(tripReviewRatingItem=$tripReviewRatingItem)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TripReviewReplyArgs {
      // Must come first so later reads can load the app's TripReviewRatingItem class out of the
      // bundle.
      bundle.setClassLoader(TripReviewReplyArgs::class.java.classLoader)
      val __tripReviewRatingItem :
          TripReviewRatingItem?
      if (bundle.containsKey("tripReviewRatingItem"
          )) {
        // The type check runs only when the key exists, so a missing key is reported by the else
        // branch instead.
        if (!Parcelable::class.java.isAssignableFrom(TripReviewRatingItem::class.java) &&
            !Serializable::class.java.isAssignableFrom(TripReviewRatingItem::class.java)) {
          throw UnsupportedOperationException(TripReviewRatingItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null stored under the key passes this cast and is rejected just below; a value of
        // another type throws ClassCastException here.
        __tripReviewRatingItem = bundle["tripReviewRatingItem"] as TripReviewRatingItem?
        if (__tripReviewRatingItem == null) {
          throw IllegalArgumentException("Argument \"tripReviewRatingItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tripReviewRatingItem\" is missing and does not have an android:defaultValue")
      }
      return TripReviewReplyArgs(__tripReviewRatingItem)
    }
  }
}
