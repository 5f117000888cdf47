/*
 * Holds a promo code result made of a result code, a message, the code, a discount and a percent,
 * and is sent between Android components as a Parcel.
 */
package io.galrerio.rentals.refactor.data.search

import android.os.Parcel
import android.os.Parcelable

data class PromoCodeStatus(
    val resultCode: String,
    val resultMessage: String,
    val promoCode: String,
    val discount: Double,
    val percent: Double
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resultCode)
        parcel.writeString(resultMessage)
        parcel.writeString(promoCode)
        parcel.writeDouble(discount)
        parcel.writeDouble(percent)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PromoCodeStatus> {
        /**
         * The resultCode value that stands for success.
         */
        const val PROMO_CODE_RESULT_SUCCESS = "success"

        /**
         * Reads fields in the order writeToParcel writes them; !! throws if any string comes back
         * null.
         */
        override fun createFromParcel(parcel: Parcel): PromoCodeStatus = PromoCodeStatus(
            parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readDouble(), parcel.readDouble()
        )

        override fun newArray(size: Int): Array<PromoCodeStatus?> = arrayOfNulls(size)
    }
}
