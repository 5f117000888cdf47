/*
 * Action event for declining a reservation with a reason. It is parcelable so it can travel
 * through Android parcels.
 */
package io.galrerio.rentals.refactor.data.common.action

import android.os.Parcel
import android.os.Parcelable
import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData

class ReservationDeclineDataAction(val reservationsItemData: ReservationsItemData, val reason: String) :
    Parcelable, ActionEvent {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The reservation's own fields are written first and the reason last, and createFromParcel
        // relies on this order to read them back.
        reservationsItemData.writeToParcel(parcel, flags)
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReservationDeclineDataAction> {
        override fun createFromParcel(parcel: Parcel): ReservationDeclineDataAction {
            // Hands the current parcel position to the ReservationsItemData creator before reading
            // the reason, mirroring writeToParcel.
            return ReservationDeclineDataAction(
                ReservationsItemData.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReservationDeclineDataAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReservationDeclineDataAction> = Creator()
    }
}
