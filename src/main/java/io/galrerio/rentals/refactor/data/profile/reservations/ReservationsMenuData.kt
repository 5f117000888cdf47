/*
 * Describes the entries of a reservation-details menu, each pairing a numeric id with a string
 * resource. The same value serves as a list item, a parcelable and an action event. The companion
 * holds six fixed entries and the creator that rebuilds an entry from a parcel.
 */
package io.galrerio.rentals.refactor.data.profile.reservations

import android.os.Parcel
import android.os.Parcelable
import com.karta.R
import io.galrerio.rentals.refactor.data.AdapterEntity
import app.calendar.state.ActionEvent

data class ReservationsMenuData(val id: Int, val resId: Int): AdapterEntity, Parcelable, ActionEvent {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReservationsMenuData> = object : Parcelable.Creator<ReservationsMenuData> {

            override fun createFromParcel(parcel: Parcel) = ReservationsMenuData(
                parcel.readInt(),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<ReservationsMenuData?> = arrayOfNulls(size)
        }

        val ITINERARY = ReservationsMenuData(1, R.string.profile_reservations_details_menu_itinerary)
        val RECEIPT = ReservationsMenuData(2, R.string.profile_reservations_details_menu_receipt)
        val CANCEL_BOOKING_HOST = ReservationsMenuData(3, R.string.profile_reservations_details_menu_cancel_booking)
        val CANCEL_BOOKING_GUEST = ReservationsMenuData(4, R.string.profile_reservations_details_menu_cancel_booking)
        val REPORT_GUEST = ReservationsMenuData(5, R.string.profile_reservations_details_menu_report_guest)
        val REPORT_HOST = ReservationsMenuData(6, R.string.profile_reservations_details_menu_report_host)
    }

    /**
     * Both id() and content() return resId, so CANCEL_BOOKING_HOST and CANCEL_BOOKING_GUEST give
     * equal values here; data-class equality, which also compares id, still tells them apart.
     */
    override fun id(): Int = resId

    override fun content(): Int = resId

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(resId)
    }
}
