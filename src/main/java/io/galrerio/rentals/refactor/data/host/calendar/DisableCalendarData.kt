/*
 * Wraps a single DatePeriod as a parcelable value. Its parcel form is exactly the period's own
 * parcel form, with no extra header.
 */
package io.galrerio.rentals.refactor.data.host.calendar

import android.os.Parcel
import android.os.Parcelable

import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod

class DisableCalendarData(
    val period : DatePeriod
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<DisableCalendarData> {
    override fun createFromParcel(parcel: Parcel): DisableCalendarData {
      // Delegates to the DatePeriod creator, so it must read the same bytes that writeToParcel
      // wrote through the period.
      return DisableCalendarData(DatePeriod.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<DisableCalendarData?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    period.writeToParcel(parcel, flags)
  }

}
