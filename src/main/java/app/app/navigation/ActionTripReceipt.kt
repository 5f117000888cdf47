package app.navigation

import android.os.Bundle
import android.os.Parcelable
import e4.z_2
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

data class ActionTripReceipt(
    val trip: TripItem,
) : z_2 {
    override fun a(): Int = com.karta.R.id.action_trip_receipt

    /**
     * The only key is "trip". A TripItem that is neither Parcelable nor Serializable makes this
     * call throw.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TripItem::class.java)) {
            result.putParcelable("trip", this.trip as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TripItem::class.java)) {
            result.putSerializable("trip", this.trip as Serializable)
        } else {
            throw UnsupportedOperationException("${TripItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
