/*
 * Holds the arguments for the booking calendar availability screen: a required listing ID and
 * calendar data, plus optional start and end dates that default to null. fromBundle rebuilds an
 * instance from a navigation bundle, rejecting missing or null required values. hostId and
 * calendar are read-only aliases for the first two fields.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.host.calendar.HostCalendarData
import java.io.Serializable
import java.util.Date

data class BookingCalendarAvailabilityFragmentArgs(
    val listingId: String,
    val hostCalendarData: HostCalendarData,
    val start: Date? = null,
    val end: Date? = null,
) : NavArgs {
    /** The names BookingCalendarAvailabilityFragment reads the listing and its calendar by. */
    val hostId get() = listingId
    val calendar get() = hostCalendarData

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookingCalendarAvailabilityFragmentArgs) return false

        if (listingId != other.listingId) return false
        if (hostCalendarData != other.hostCalendarData) return false
        if (start != other.start) return false
        if (end != other.end) return false

        return true
    }

    override fun hashCode(): Int {
        var result = listingId.hashCode()
        result = 31 * result + hostCalendarData.hashCode()
        // A null start or end contributes 0 before the next multiply by 31.
        result = 31 * result + (start?.hashCode() ?: 0)
        result = 31 * result + (end?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingCalendarAvailabilityFragmentArgs {
            // The bundle needs this class loader to unparcel app types such as HostCalendarData.
            bundle.classLoader = BookingCalendarAvailabilityFragmentArgs::class.java.classLoader
            val __listingId : String?
            if (bundle.containsKey("listingId")) {
                __listingId = bundle.getString("listingId")
                if (__listingId == null) {
                    throw IllegalArgumentException("Argument \"listingId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listingId\" is missing and does not have an android:defaultValue")
            }
            val __hostCalendarData : HostCalendarData?
            if (bundle.containsKey("hostCalendarData")) {
                // This check is on the class, not on the stored value, so for a given
                // HostCalendarData type the same branch is taken every time.
                if (Parcelable::class.java.isAssignableFrom(HostCalendarData::class.java) ||
                        Serializable::class.java.isAssignableFrom(HostCalendarData::class.java)) {
                    // bundle.get returns the raw value, so if the key holds some other type, this
                    // cast throws ClassCastException.
                    __hostCalendarData = bundle.get("hostCalendarData") as HostCalendarData?
                } else {
                    throw UnsupportedOperationException(HostCalendarData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__hostCalendarData == null) {
                    throw IllegalArgumentException("Argument \"hostCalendarData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hostCalendarData\" is missing and does not have an android:defaultValue")
            }
            val __start : Date?
            if (bundle.containsKey("start")) {
                // java.util.Date implements Serializable, so this branch is always the one taken.
                if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
                        Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    __start = bundle.get("start") as Date?
                } else {
                    throw UnsupportedOperationException(Date::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __start = null
            }
            val __end : Date?
            if (bundle.containsKey("end")) {
                if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
                        Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    __end = bundle.get("end") as Date?
                } else {
                    throw UnsupportedOperationException(Date::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __end = null
            }
            // For example, a bundle with only listingId "42" and the calendar data yields args
            // with start and end both null.
            return BookingCalendarAvailabilityFragmentArgs(__listingId, __hostCalendarData, __start,
                    __end)
        }
    }
}
