/*
 * Navigation directions for R.id.action_leave_review_host, the host-side twin of
 * ActionLeaveReviewGuest: it holds one TripItem and puts it in a freshly built Bundle under "trip"
 * whenever arguments is read.
 */
package app.reviews

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

data class ActionLeaveReviewHost (val trip:TripItem) : NavDirections {
    override val actionId:Int = R.id.action_leave_review_host
    override val arguments:Bundle
        get() = Bundle()
        .apply {
            // Branches are chosen from TripItem's declared class, so the choice is fixed for all
            // trips; a class implementing both interfaces goes through putParcelable, and one
            // implementing neither throws UnsupportedOperationException.
            when {
                Parcelable::class.java
                        .isAssignableFrom(
                                TripItem::class.java
                        ) -> this.putParcelable(
                        "trip",
                        this@ActionLeaveReviewHost
                                .trip as Parcelable
                )
                Serializable::class.java
                        .isAssignableFrom(
                                TripItem::class.java
                        ) -> this.putSerializable(
                        "trip",
                        this@ActionLeaveReviewHost
                                .trip as Serializable
                )
                else -> throw UnsupportedOperationException(
                        TripItem::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
}
