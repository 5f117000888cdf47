/*
 * Navigation directions for R.id.trip_details_action carrying one TripItem; reading arguments
 * builds a new Bundle each time and stores the trip under "trip" through the Parcelable or
 * Serializable path that TripItem's class supports.
 */
package app.reviews

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

data class TripDetailsAction2 (val trip:TripItem) : NavDirections {
    override val actionId:Int = R.id.trip_details_action
    override val arguments:Bundle
        get() = Bundle()
        .apply {
            // Parcelable is checked before Serializable on TripItem's class, so all trips share
            // one branch; with neither, reading arguments throws.
            when {
                Parcelable::class.java
                        .isAssignableFrom(
                                TripItem::class.java
                        ) -> this.putParcelable(
                        "trip",
                        this@TripDetailsAction2
                                .trip as Parcelable
                )
                Serializable::class.java
                        .isAssignableFrom(
                                TripItem::class.java
                        ) -> this.putSerializable(
                        "trip",
                        this@TripDetailsAction2
                                .trip as Serializable
                )
                else -> throw UnsupportedOperationException(
                        TripItem::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    /**
     * The string names TripDetailsAction, while equals, hashCode and copy remain the generated
     * data-class versions based on trip.
     */
    override fun toString(): String = "TripDetailsAction(trip=$trip)"
}
