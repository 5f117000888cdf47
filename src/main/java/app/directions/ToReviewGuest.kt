/*
 * Describes the navigation action to the guest review destination, carrying a required trip and an
 * optional rating deep link. The trip's class must implement Parcelable or Serializable, or
 * reading arguments throws. The deep link is added only when its class implements one of them.
 */
package app.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.ui.util.DeepLinkRating
import java.io.Serializable

data class ToReviewGuest(
    val trip: TripItem,
    val deepLinkRating: DeepLinkRating?
) : NavDirections {
    override val actionId = R.id.toReviewGuest

    override val arguments: Bundle
        get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(TripItem::class.java)) {
                this.putParcelable("trip", trip as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TripItem::class.java)) {
                this.putSerializable("trip", trip as Serializable)
            } else {
                throw UnsupportedOperationException(TripItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null deepLinkRating still writes the key, mapped to null, through the nullable
            // cast. The key is skipped only when the class implements neither interface.
            if (Parcelable::class.java.isAssignableFrom(DeepLinkRating::class.java)) {
                this.putParcelable("deepLinkRating", deepLinkRating as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DeepLinkRating::class.java)) {
                this.putSerializable("deepLinkRating", deepLinkRating as Serializable?)
            }
        }
}
