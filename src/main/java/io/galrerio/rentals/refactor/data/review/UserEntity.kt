/*
 * Holds a user's account and profile data for display in adapters and for passing between Android
 * components in Parcels. The display methods format names and a join-year description from string
 * resources. id() keys the item by accountId, while content() joins every field. writeToParcel and
 * Creator.createFromParcel must write and read the ten fields in the same order.
 */
package io.galrerio.rentals.refactor.data.review

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.utils.yearOf
import com.karta.R
import io.galrerio.rentals.refactor.data.AdapterEntity
import java.util.Calendar
import java.util.Date
import uicallbacks.ContentIdentifiable

data class UserEntity(
    val accountId: String,
    val profileId: String,
    val firstName: String,
    val lastName: String,
    val logo: String,
    val phone: String = "",
    val location: String = "",
    val joinedAt: Date = Calendar.getInstance().time,
    val reviewCount: Int = 0,
    val isOnline: Boolean
) : ContentIdentifiable, AdapterEntity, Parcelable {
    override fun getUserName(ctx: Context): String {
        // Formats first and last name into the full_user_name resource; getName does the same with
        // a different resource.
        return ctx.resources.getString(R.string.full_user_name, firstName, lastName)
    }

    override fun getUserLogo(): String {
        return logo
    }

    override fun getFirstName(ctx: Context): String {
        return firstName
    }

    override fun getLastName(ctx: Context): String {
        return lastName
    }

    override fun getUserDescription(date: Date?, ctx: Context): String {
        return ""
    }

    fun getName(context: Context): String =
        context.resources.getString(R.string.reviews_user_name, firstName, lastName)

    // Both branches currently show the description without the city.
    fun getHostDescription(context: Context) = if (location.isNotEmpty()) {
        context.getString(
            R.string.profile_public_toolbar_description_without_city,
            joinedAt.time.yearOf()
        )
    } else {
        context.getString(
            R.string.profile_public_toolbar_description_without_city,
            joinedAt.time.yearOf()
        )
    }

    /**
     * Concatenates all ten fields with no separator; joinedAt contributes its Date.toString() text
     * and isOnline its true/false text.
     */
    override fun content(): Any = "$accountId$profileId$firstName$lastName$logo$phone$location$joinedAt$reviewCount$isOnline"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accountId)
        out.writeString(profileId)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(logo)
        out.writeString(phone)
        out.writeString(location)
        // The Date goes through Java serialization, and the Creator casts it back to Date.
        out.writeSerializable(joinedAt)
        out.writeInt(reviewCount)
        // Stored as 1 or 0; the Creator turns any nonzero value back into true.
        out.writeInt(if (isOnline) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserEntity> = Creator()

        /**
         * A placeholder with empty strings, zero reviews and offline status; joinedAt is set when
         * the companion object first loads.
         */
        val USER_EMPTY = UserEntity("", "", "", "", "", "", "", Date(), 0, false)
    }

    class Creator : Parcelable.Creator<UserEntity> {
        override fun createFromParcel(parcel: Parcel): UserEntity {
            // Reads the fields in the order writeToParcel writes them; each !! throws if a string
            // slot held null.
            return UserEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun id(): Any {
        return accountId
    }
}
