/*
 * Holds a country id and name as a Parcelable adapter entry; the id also fills the flag URL string
 * resource. Fields go into the Parcel as id then name and are read back in that order, both
 * required non-null.
 */
package io.galrerio.rentals.refactor.data.profile

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.karta.R

import io.galrerio.rentals.refactor.data.AdapterEntity

data class CountryItem(
    val id: String,
    val name: String
) : AdapterEntity, Parcelable {

    override fun id(): String {
        return id
    }

    override fun content(): String {
        // There is no separator, so the content is just the id directly followed by the name.
        return "$id$name"
    }

    fun getFlagUrl(ctx: Context) = ctx.getString(R.string.country_flag_url, id)

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    companion object {
        val EMPTY_COUNTRY = CountryItem("", "")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CountryItem> {
            override fun newArray(size: Int): Array<CountryItem?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): CountryItem {
                return CountryItem(parcel.readString()!!, parcel.readString()!!)
            }
        }
    }
}
