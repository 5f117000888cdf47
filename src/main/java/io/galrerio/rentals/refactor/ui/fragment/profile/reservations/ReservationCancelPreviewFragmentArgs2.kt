/*
 * Typed holder for the single required trip argument of the cancel preview screen, built from a
 * Bundle by fromBundle; equality and hashing depend only on the trip.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.reservations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import navargs.NavArgsHelper
import helpers.ToStringHelper
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

class ReservationCancelPreviewFragmentArgs2(
    val trip: TripItem,
) : NavArgs {
    @Suppress("CYCLOMATIC_COMPLEXITY_METHOD")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationCancelPreviewFragmentArgs2 {
            if (!NavArgsHelper.hasArgument(
                    bundle,
                    "bundle",
                    ReservationCancelPreviewFragmentArgs2::class.java,
                    "trip"
                )
            ) {
                throw IllegalArgumentException("Required argument \"trip\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(TripItem::class.java) &&
                !Serializable::class.java.isAssignableFrom(TripItem::class.java)) {
                throw UnsupportedOperationException(TripItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A non-null value of another type fails the cast with ClassCastException, while a
            // null value reaches the elvis branch and throws IllegalArgumentException.
            val trip = bundle.get("trip") as TripItem?
                ?: throw IllegalArgumentException("Argument \"trip\" is marked as non" +
                        "-null but was passed a null value.")
            return ReservationCancelPreviewFragmentArgs2(trip)
        }
    }

    override fun toString(): String = ToStringHelper.appendAndClose(StringBuilder("ReservationCancelPreviewFragmentArgs(trip="), trip, ")")

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ReservationCancelPreviewFragmentArgs2 -> false
        trip != other.trip -> false
        else -> true
    }

    override fun hashCode(): Int = trip.hashCode()
}
