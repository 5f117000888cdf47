/*
 * Holds a state's id and name as a list entry whose content is the name and whose key is the id.
 * The Parcel form is the two strings, written and read in that order.
 */
package io.galrerio.rentals.refactor.data.profile.payment

import android.os.Parcel
import android.os.Parcelable

import io.galrerio.rentals.refactor.data.AdapterEntity

data class StateItem(
        val id: String,
        val name: String
) : AdapterEntity,
        Parcelable {

    override fun content(): String {
        return name
    }

    override fun id(): String {
        return id
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<StateItem> {
        override fun createFromParcel(parcel: Parcel): StateItem {
            // The reads must follow writeToParcel's order, id then name; the !! throws if either
            // string was written as null.
            return StateItem(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StateItem?> {
            return arrayOfNulls(size)
        }
    }
}
