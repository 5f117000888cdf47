/*
 * Models a host or guest profile for display as an adapter row, carrying identity, contact, a KYC
 * flag, a listing id, a join date, spoken languages and a place. Instances come from the companion
 * parser, which reads either a listing-host container or a plain user entity, or from HOST_EMPTY
 * as a blank placeholder. The object is passed between Android components through Parcelable, so
 * writeToParcel and CREATOR must handle the fields in the same order. The Context-taking getters
 * build display text from string resources.
 */
package io.galrerio.rentals.refactor.data.listing

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.karta.R
import io.galrerio.rentals.refactor.api.response.listing.HostApartmentApiEntityContainer
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.review.UserEntity
import io.galrerio.rentals.refactor.data.trip.Place
import java.util.Calendar
import java.util.Date
import uicallbacks.ContentIdentifiable

data class ApartmentHostGuestItem(
        val accountId: String,
        val profileId: String,
        val firstName: String,
        val lastName: String,
        val avatar: String,
        val phone: String,
        val kyc: Boolean,
        val listingId: String,
        val joinedAt: Date,
        val languages: List<String>?,
        val place: Place
) : AdapterEntity, Parcelable, ContentIdentifiable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApartmentHostGuestItem> = object : Parcelable.Creator<ApartmentHostGuestItem> {
            // Reads the fields in exactly the order writeToParcel writes them. Each readString()!!
            // throws if a null string was written. The languages list can come back null, because
            // a list written as null is read back as null.
            override fun createFromParcel(parcel: Parcel) = ApartmentHostGuestItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readSerializable() as Date,
                    parcel.createStringArrayList(),
                    Place.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<ApartmentHostGuestItem?>(size)
        }

        /**
         * The join date is taken once, when the companion is initialised, so every use of
         * HOST_EMPTY carries that same moment rather than the current time.
         */
        val HOST_EMPTY = ApartmentHostGuestItem("", "", "", "", "", "", false,
                "", Calendar.getInstance().time, emptyList(), Place.EMPTY_PLACE)

        // Uses the apartment's host when a container is given, otherwise the plain user entity.
        fun parser(userApiEntity: UserEntity, container: HostApartmentApiEntityContainer? = null, listingId: String? = null) =
                if (container != null) {
                    // In this branch userApiEntity is ignored. A null phone becomes empty and
                    // blank language names are dropped. The place comes from the container's
                    // apartmentPlace, or from the host's location with an empty second field when
                    // that is null.
                    val hostApartmentApiEntity = container.hostApartmentApiEntity
                    // When no container is given, kyc is false, a null listingId becomes "",
                    // joinedAt is the current time and the place is Place.EMPTY_PLACE.
                    ApartmentHostGuestItem(
                            hostApartmentApiEntity.account_id,
                            hostApartmentApiEntity.profile_id,
                            hostApartmentApiEntity.first_name,
                            hostApartmentApiEntity.last_name,
                            hostApartmentApiEntity.avatar_url,
                            hostApartmentApiEntity.phone ?: "",
                            container.guestKycRequired(),
                            container.apartmentId,
                            hostApartmentApiEntity.joined_at,
                            hostApartmentApiEntity.langs_spoken_names?.filter { !it.isBlank() },
                            if (container.apartmentPlace == null) Place(hostApartmentApiEntity.location, "")
                            else Place.parser(container.apartmentPlace)
                    )
                } else ApartmentHostGuestItem(
                        userApiEntity.accountId,
                        userApiEntity.profileId,
                        userApiEntity.firstName,
                        userApiEntity.lastName,
                        userApiEntity.logo,
                        userApiEntity.phone,
                        false,
                        listingId ?: "",
                        Date(),
                        emptyList(),
                        Place.EMPTY_PLACE
                )
    }

    /**
     * Row identity is the profileId, not the accountId.
     */
    override fun id() = profileId

    /**
     * firstName and lastName fill the two arguments of the reviews_user_name resource.
     */
    override fun getUserName(ctx: Context) = ctx.getString(R.string.reviews_user_name, firstName, lastName)

    override fun getUserDescription(date: Date?, ctx: Context) = ""

    override fun getFirstName(ctx: Context) = firstName

    override fun getLastName(ctx: Context) = lastName

    override fun getUserLogo() = avatar

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(accountId)
            writeString(profileId)
            writeString(firstName)
            writeString(lastName)
            writeString(avatar)
            writeString(phone)
            // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
            writeInt(if (kyc) 1 else 0)
            writeString(listingId)
            writeSerializable(joinedAt)
            // Writing a null list here is what lets createStringArrayList return null on read.
            writeStringList(languages)
            // Place is written last, inline in the same parcel, so Place.CREATOR reads it right
            // after the language list.
            place.writeToParcel(this, flags)
        }
    }

    /**
     * Joins both names and the city with no separators between them.
     */
    override fun content() = firstName + lastName + place.city

    fun getResponseRate(ctx: Context) = ctx.getString(R.string.detail_host_response_rate, "97%")

    fun getResponseTime(ctx: Context) = ctx.getString(R.string.detail_host_response_time, "within an hour")

    /**
     * Uses the default ", " separator, so ["English", "French"] becomes "English, French".
     */
    fun getLanguagesInfo(ctx: Context) = ctx.getString(R.string.detail_host_info_language, languages?.joinToString())

}
