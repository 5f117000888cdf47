/*
 * Carries a review reason, made of a required type and optional text, across Android parcels. The
 * two strings are written and read back in the same order.
 */
package io.galrerio.rentals.refactor.data.host

import android.os.Parcel
import android.os.Parcelable

data class ReviewReason(
    val type : String,
    val text : String? = null
): Parcelable {

  companion object CREATOR : Parcelable.Creator<ReviewReason> {
    /**
     * Reads the fields in write order. A null type fails the !! check.
     */
    override fun createFromParcel(parcel: Parcel): ReviewReason {
      return ReviewReason(
        parcel.readString()!!,
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<ReviewReason?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(type)
    parcel.writeString(text)
  }

}
