/*
 * Holds the header data for one apartment listing as an adapter entity and moves it through
 * Android parcels by hand. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so both must change together.
 * Nullable non-string fields are preceded by an int flag: 1 when a value follows, 0 when null. The
 * companion builds placeholder items, and getTotal and getWelcome give display values with
 * fallbacks.
 */
package io.galrerio.rentals.refactor.data.listing

import kotlinx.parcelize.parcelableCreator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.karta.R
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.trip.Place

data class ApartmentDetailsHeaderItem(
    val listingId: String,
    val sx: String,
    val rid: String,
    val vid: String,
    val name: String,
    val description: String = "",
    val type: String,
    val address: String,
    val guests: Int,
    val beds: Int,
    val bedrooms: Int,
    val bathrooms: Int,
    val rating: Float,
    val reviewsCount: Int,
    val totalUsd: Float,
    val totalNational: Float,
    val photo: List<String>,
    val status: String,
    val place: Place?,
    val welcome: String?,
    val score: ScoreItem?,
    val rulesAndRestrictions: String,
    val totalPriceUsd: Float? = null,
    val totalPriceNational: Float? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val drr: Float? = null,
    var sleepPlace: String? = null
) : AdapterEntity, Parcelable {
    companion object {
        /**
         * Only the id is real here: the other strings are empty, counts and prices are -1,
         * reviewsCount is 0, and most optionals are null, though welcome is "" rather than null.
         */
        fun toUrlApartmentDetailsHeaderItem(apartmentId: String): ApartmentDetailsHeaderItem =
            ApartmentDetailsHeaderItem(apartmentId, "", "", "", "", "", "", "", -1, -1, -1, -1, -1f, 0, -1f, -1f, emptyList(), "", null, "", null, "", null, null, null, null, null, null)

        /**
         * Same placeholder with an empty listingId, so id() returns "".
         */
        val NO_APARTMENT = ApartmentDetailsHeaderItem("", "", "", "", "", "", "", "", -1, -1, -1, -1, -1f, 0, -1f, -1f, emptyList(), "", null, "", null, "", null, null, null, null, null, null)

        @JvmField
        val CREATOR: Parcelable.Creator<ApartmentDetailsHeaderItem> = Creator()
    }

    class Creator : Parcelable.Creator<ApartmentDetailsHeaderItem> {
        /**
         * The !! reads only succeed because writeToParcel always writes a non-null string or list
         * in those slots. A flag of 0 yields null without reading a value, which keeps later reads
         * aligned.
         */
        override fun createFromParcel(parcel: Parcel): ApartmentDetailsHeaderItem = ApartmentDetailsHeaderItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else Place.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcelableCreator<ScoreItem>().createFromParcel(parcel),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ApartmentDetailsHeaderItem?> = arrayOfNulls(size)
    }

    /**
     * Declared in the body, so it is not parcelled and not part of equals, hashCode or copy. An
     * unparcelled item starts with false again.
     */
    var isExpandedText = false

    fun isExpedia(): Boolean = listingId.isExpedia()

    fun isSunHotel(): Boolean = listingId.isSunHotel()

    /**
     * With no totalPriceUsd, totalUsd is multiplied by nights, and 0 nights counts as 1: totalUsd
     * 50f with nights 3 gives 150.0, and nights 0 gives 50.0. A non-null totalPriceUsd is returned
     * as is and ignores nights.
     */
    fun getTotal(nights: Int = 1): Double {
        return if (totalPriceUsd == null) {
            totalUsd.toDouble() * if (nights == 0) 1 else nights
        } else {
            totalPriceUsd.toDouble()
        }
    }

    /**
     * isNullOrEmpty smart-casts welcome to String in the else branch. A null or empty welcome
     * becomes the formatted resource text with name filled in.
     */
    fun getWelcome(context: Context): String {
        return if (welcome.isNullOrEmpty()) {
            context.getString(R.string.trip_details_host_message, name)
        } else {
            welcome
        }
    }

    override fun id(): Any = listingId

    /**
     * Concatenates selected fields into a string, with photo rendered by List.toString. Address,
     * prices, status and reviewsCount do not affect the result.
     */
    override fun content(): Any = name + description + type + rating + guests + bedrooms + beds + bathrooms + photo

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(listingId)
        out.writeString(sx)
        out.writeString(rid)
        out.writeString(vid)
        out.writeString(name)
        out.writeString(description)
        out.writeString(type)
        out.writeString(address)
        out.writeInt(guests)
        out.writeInt(beds)
        out.writeInt(bedrooms)
        out.writeInt(bathrooms)
        out.writeFloat(rating)
        out.writeInt(reviewsCount)
        out.writeFloat(totalUsd)
        out.writeFloat(totalNational)
        out.writeStringList(photo)
        out.writeString(status)
        // let returns Unit here, which is non-null, so the elvis branch runs only when place
        // itself is null.
        place?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        // writeString accepts null, so welcome needs no flag, and readString restores null on the
        // read side.
        out.writeString(welcome)
        score?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        out.writeString(rulesAndRestrictions)
        totalPriceUsd?.let {
            out.writeInt(1)
            out.writeFloat(it)
        } ?: out.writeInt(0)
        totalPriceNational?.let {
            out.writeInt(1)
            out.writeFloat(it)
        } ?: out.writeInt(0)
        lat?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: out.writeInt(0)
        lon?.let {
            out.writeInt(1)
            out.writeDouble(it)
        } ?: out.writeInt(0)
        drr?.let {
            out.writeInt(1)
            out.writeFloat(it)
        } ?: out.writeInt(0)
        out.writeString(sleepPlace)
    }
}
