/*
 * Navigation directions for the R.id.action_leave_review_guest action carrying one TripItem; each
 * read of arguments builds a new Bundle and stores the trip under the key "trip" through whichever
 * of Parcelable or Serializable TripItem implements.
 */
package app.reviews

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

data class ActionLeaveReviewGuest (val trip:TripItem) : NavDirections {
    override val actionId:Int = R.id.action_leave_review_guest
    override val arguments:Bundle
        get() = Bundle()
        .apply {
            // The test is made on the TripItem class, not the instance, so every call takes the
            // same branch; Parcelable wins when both apply, and neither makes reading arguments
            // throw.
            when {
                Parcelable::class.java
                        .isAssignableFrom(TripItem::class.java) -> this.putParcelable(
                        "trip",
                        this@ActionLeaveReviewGuest.trip
                                as Parcelable
                )
                Serializable::class.java
                        .isAssignableFrom(TripItem::class.java) -> this.putSerializable(
                        "trip",
                        this@ActionLeaveReviewGuest.trip
                                as Serializable
                )
                else -> throw UnsupportedOperationException(
                        TripItem::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
}
