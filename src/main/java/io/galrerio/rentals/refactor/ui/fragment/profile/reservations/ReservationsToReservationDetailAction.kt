/*
 * A navigation action that passes an optional reservation item to the detail destination.
 * arguments builds a fresh Bundle under "reservationData" each time it is read.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.reservations

import android.os.Bundle
import android.os.Parcelable
import com.karta.R
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import java.io.Serializable

data class ReservationsToReservationDetailAction(
    val reservationData: ReservationsItemData?
) : NavDirections {

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ReservationsItemData::class.java)) {
            // The nullable cast stores a null reservationData as a null value. The key is still
            // present in the bundle even when no item was given.
            result.putParcelable("reservationData", this.reservationData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReservationsItemData::class.java)) {
            result.putSerializable("reservationData", this.reservationData as Serializable?)
        } else {
            // This is reached only when ReservationsItemData implements neither Parcelable nor
            // Serializable, which is fixed by its declaration.
            throw UnsupportedOperationException(
                "${ReservationsItemData::class.java.name} must implement Parcelable or " +
                        "Serializable or must be an Enum.")
        }
        return result
    }

    override val actionId: Int = R.id.toReservationDetail

    /**
     * The string uses the name ToReservationDetail instead of the class name.
     */
    override fun toString(): String = "ToReservationDetail(reservationData=$reservationData)"
}
