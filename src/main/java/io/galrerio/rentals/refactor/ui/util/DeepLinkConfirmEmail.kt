/*
 * Packs an email and a code into a Parcel and rebuilds them, so the pair can pass between Android
 * components.
 */
package io.galrerio.rentals.refactor.ui.util

import android.os.Parcel
import android.os.Parcelable

data class DeepLinkConfirmEmail(
    val email: String,
    val code: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(code)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeepLinkConfirmEmail> = ConfirmEmailCreator()

        class ConfirmEmailCreator : Parcelable.Creator<DeepLinkConfirmEmail> {
            override fun createFromParcel(parcel: Parcel): DeepLinkConfirmEmail {
                // Kotlin evaluates arguments left to right, so the first read fills email and the
                // second fills code, matching the write order.
                return DeepLinkConfirmEmail(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DeepLinkConfirmEmail?> = arrayOfNulls(size)
        }
    }
}
