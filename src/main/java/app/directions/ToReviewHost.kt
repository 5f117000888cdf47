/*
 * Describes the navigation action to the host review destination, with the same two arguments and
 * keys as the guest review action. The trip is required and is stored through whichever interface
 * its class implements, and reading arguments throws if it implements neither.
 */
package app.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.ui.util.DeepLinkRating
import java.io.Serializable

data class ToReviewHost(
    val trip: TripItem,
    val deepLinkRating: DeepLinkRating?
) : NavDirections {
    /**
     * The action id is the only thing that separates this from the guest review direction, so the
     * two classes are not interchangeable when navigating.
     */
    override val actionId = R.id.toReviewHost

    override val arguments: Bundle
        get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(TripItem::class.java)) {
                this.putParcelable("trip", trip as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TripItem::class.java)) {
                this.putSerializable("trip", trip as Serializable)
            } else {
                throw UnsupportedOperationException(TripItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // This check runs after the trip, so a throw from the trip branch stops building the
            // Bundle before this key is added.
            if (Parcelable::class.java.isAssignableFrom(DeepLinkRating::class.java)) {
                this.putParcelable("deepLinkRating", deepLinkRating as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DeepLinkRating::class.java)) {
                this.putSerializable("deepLinkRating", deepLinkRating as Serializable?)
            }
        }
}
