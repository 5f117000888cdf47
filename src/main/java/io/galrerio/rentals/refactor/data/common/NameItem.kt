/*
 * Adapter entity built from a single name, which serves as both its id and its content. It crosses
 * a Parcel as one string.
 */
package io.galrerio.rentals.refactor.data.common

import android.os.Parcel
import android.os.Parcelable

import io.galrerio.rentals.refactor.data.AdapterEntity

data class NameItem(val name: String) : AdapterEntity, Parcelable {
    override fun id(): Any = name

    override fun content(): Any = name

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, fl: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<NameItem> {
        /**
         * The !! throws if the parcel yields null, because name cannot be null.
         */
        override fun createFromParcel(parcel: Parcel): NameItem = NameItem(parcel.readString()!!)

        override fun newArray(i: Int): Array<NameItem?> {
            return arrayOfNulls(i)
        }
    }
}
