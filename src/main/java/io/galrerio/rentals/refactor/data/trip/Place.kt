/*
 * Holds a city and country pair that can pass through a Parcel or be built from an API entity.
 * parser maps a null entity or a null field to an empty string, so a null entity gives the same
 * values as EMPTY_PLACE.
 */
package io.galrerio.rentals.refactor.data.trip

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.karta.R
import io.galrerio.rentals.refactor.api.response.entity.listing.PlaceApiEntity

data class Place(val city: String, val country: String) : Parcelable {

    /**
     * Country is passed before city in the format arguments.
     */
    fun getTitle(ctx: Context): String = ctx.getString(R.string.trip_place_title, country, city)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This order must match the two reads in createFromParcel.
        out.writeString(city)
        out.writeString(country)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Place> = Creator()
        val EMPTY_PLACE = Place("", "")

        fun parser(placeApiEntity: PlaceApiEntity?) =
            Place(placeApiEntity?.city ?: "", placeApiEntity?.country ?: "")
    }

    class Creator : Parcelable.Creator<Place> {
        override fun createFromParcel(parcel: Parcel): Place =
            Place(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<Place?> = arrayOfNulls(size)
    }
}
