/*
 * Holds the navigation arguments for a calendar-selection screen: a required listing id and
 * optional check-in and check-out dates. fromBundle reads each key on its own, so a missing date
 * key becomes null, while a missing or null listingId throws IllegalArgumentException before any
 * object is built.
 */
package app.apartment.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import java.util.Date

/**
 * Because this is a data class, equals and copy use these three properties, and the hashCode below
 * covers the same three.
 */
public data class ApartmentCalendarSelectHostFragmentArgs(
    public val checkIn: Date? = null,
    public val listingId: String,
    public val checkOut: Date? = null
) : NavArgs {

    // Hashed and printed in listing, check-in, check-out order rather than constructor order.
    override fun hashCode(): Int {
        // For hashes listingId=1, checkIn=2 and checkOut=3 the result is (1*31 + 2)*31 + 3 = 1026;
        // a null date adds 0.
        val result = (listingId.hashCode() * 31 + (checkIn?.hashCode() ?: 0)) * 31
        return result + (checkOut?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ApartmentCalendarSelectHostFragmentArgs(listingId=" + listingId + ", checkIn=" + checkIn + ", checkOut=" + checkOut + ")"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ApartmentCalendarSelectHostFragmentArgs {
            // The class loader is set before reading so Parcelable or Serializable values are
            // unmarshalled with this class's loader.
            bundle.setClassLoader(ApartmentCalendarSelectHostFragmentArgs::class.java.classLoader)
            val __checkIn : Date?
            if (bundle.containsKey("checkIn")) {
                // Date is Serializable, so the value is read with the generic get and cast; a
                // stored value of another type makes the cast throw ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
                        Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    __checkIn = bundle.get("checkIn") as Date?
                } else {
                    throw UnsupportedOperationException(Date::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __checkIn = null
            }
            val __listingId : String?
            if (bundle.containsKey("listingId")) {
                // getString returns null both for a stored null and for a non-String value under
                // this key, and the check below rejects either one.
                __listingId = bundle.getString("listingId")
                if (__listingId == null) {
                    throw IllegalArgumentException("Argument \"listingId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue")
            }
            val __checkOut : Date?
            if (bundle.containsKey("checkOut")) {
                if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
                        Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    __checkOut = bundle.get("checkOut") as Date?
                } else {
                    throw UnsupportedOperationException(Date::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __checkOut = null
            }
            // Values are passed by position in constructor order: check-in, listing id, check-out.
            return ApartmentCalendarSelectHostFragmentArgs(__checkIn, __listingId, __checkOut)
        }
    }
}
