/*
 * Holds a country name with an optional code and short form as an adapter entity keyed by name. It
 * moves across a Parcel as three strings in a fixed order.
 */
package io.galrerio.rentals.refactor.data.common

import android.os.Parcel
import android.os.Parcelable

import io.galrerio.rentals.refactor.data.AdapterEntity

data class CountryPhoneItem(val name: String, val code: String?, val short: String?) : AdapterEntity, Parcelable {
    override fun id(): Any = name

    /**
     * A null code is rendered as the text null, so name A with no code gives the content Anull.
     */
    override fun content(): Any = "$name$code"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, fl: Int) {
        out.writeString(name)
        out.writeString(code)
        out.writeString(short)
    }

    companion object CREATOR : Parcelable.Creator<CountryPhoneItem> {
        override fun createFromParcel(parcel: Parcel): CountryPhoneItem {
            // Reads the strings back in the order they were written: name, code, short. The !!
            // throws if name comes back null.
            return CountryPhoneItem(parcel.readString()!!, parcel.readString(), parcel.readString())
        }

        override fun newArray(i: Int): Array<CountryPhoneItem?> {
            return arrayOfNulls(i)
        }
    }
}
