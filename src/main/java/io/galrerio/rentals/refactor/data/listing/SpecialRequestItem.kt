/*
 * Parcelable free-text special request used as an adapter item, with the text serving as both its
 * content and its id.
 */
package io.galrerio.rentals.refactor.data.listing

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity

data class SpecialRequestItem(val text: String): AdapterEntity, Parcelable {

    override fun content(): Any {
        return text
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int = 0
    override fun id(): Any {
      // Identical texts give identical ids, and as a data class such items are also equal.
      return text
    }

    companion object CREATOR : Parcelable.Creator<SpecialRequestItem> {
        override fun createFromParcel(parcel: Parcel): SpecialRequestItem {
            // Reads back the single string that writeToParcel wrote.
            return SpecialRequestItem(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SpecialRequestItem?> {
            return arrayOfNulls(size)
        }
    }
}
