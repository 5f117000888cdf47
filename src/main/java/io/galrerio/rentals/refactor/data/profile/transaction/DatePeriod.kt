/*
 * Holds an optional start and end date and lets them pass between Android components as a
 * Parcelable; it also serves as an ActionEvent.
 */
package io.galrerio.rentals.refactor.data.profile.transaction

import android.os.Parcel
import android.os.Parcelable
import app.calendar.state.ActionEvent
import java.util.Date

data class DatePeriod(
    val start: Date?,
    val end: Date?,
) : Parcelable, ActionEvent {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DatePeriod> = object : Parcelable.Creator<DatePeriod> {
            // Reads the dates in the same order writeToParcel writes them, start first and then
            // end; a null written for either one is read back as null.
            override fun createFromParcel(parcel: Parcel): DatePeriod =
                DatePeriod(parcel.readSerializable() as Date?, parcel.readSerializable() as Date?)

            override fun newArray(size: Int): Array<DatePeriod?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(start)
        out.writeSerializable(end)
    }
}
