/*
 * Pairs a date period with a custom price for passing through an Android Parcel. The period goes
 * first, through its own writeToParcel, and the price follows as a float.
 */
package io.galrerio.rentals.refactor.data.host.calendar

import android.os.Parcel
import android.os.Parcelable

import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod

class ModifiedCalendarData(val period: DatePeriod, val customPrice: Float) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ModifiedCalendarData> {
        /**
         * Reads the period before the float, matching writeToParcel, so the two fields line up in
         * the stream.
         */
        override fun createFromParcel(parcel: Parcel) = ModifiedCalendarData(DatePeriod.CREATOR.createFromParcel(parcel), parcel.readFloat())
        override fun newArray(size: Int) = arrayOfNulls<ModifiedCalendarData?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        period.writeToParcel(out, flags)
        writeFloat(customPrice)
    }
}
