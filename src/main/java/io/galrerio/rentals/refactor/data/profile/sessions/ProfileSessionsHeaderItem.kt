/*
 * Holds the editable old, new and confirmation password text plus an auto-create flag as one
 * header row that can be parceled and restored.
 */
package io.galrerio.rentals.refactor.data.profile.sessions

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity

class ProfileSessionsHeaderItem(
    var oldPass: String = "",
    var newPass: String = "",
    var newPassConfirm: String = "",
    var isAutoCreateAccount: Boolean = false
): AdapterEntity, Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileSessionsHeaderItem> = object : Parcelable.Creator<ProfileSessionsHeaderItem> {

            // Reads in the order writeToParcel writes; the strings are non-null properties, so the
            // asserts hold for parcels this class wrote, and the flag returns from 1 or 0.
            override fun createFromParcel(parcel: Parcel) = ProfileSessionsHeaderItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<ProfileSessionsHeaderItem?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns the class name, so every header instance has the same id.
     */
    override fun id(): Any = ProfileSessionsHeaderItem::class.java.name
    /**
     * Joins the three passwords; the flag is not part of the content.
     */
    override fun content(): Any = oldPass + newPass + newPassConfirm

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(oldPass)
        parcel.writeString(newPass)
        parcel.writeString(newPassConfirm)
        parcel.writeInt(if (this.isAutoCreateAccount) 1 else 0)
    }
}
