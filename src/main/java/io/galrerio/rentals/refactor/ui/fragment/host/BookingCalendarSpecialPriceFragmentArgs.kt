/*
 * Turns a navigation Bundle back into the special-price screen's arguments, reading the keys in a
 * fixed order: listingId, hostCalendarData, start, end. The first two are required, so a missing
 * key or a stored null throws IllegalArgumentException and stops the read at that key. The two
 * dates are optional, and a missing key leaves them null. Before each object cast the code checks
 * that the declared type is Parcelable or Serializable, and throws UnsupportedOperationException
 * if it is neither.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.host.calendar.HostCalendarData
import java.io.Serializable
import java.util.Date

public data class BookingCalendarSpecialPriceFragmentArgs(
  public val listingId: String,
  public val hostCalendarData: HostCalendarData,
  public val start: Date? = null,
  public val end: Date? = null,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BookingCalendarSpecialPriceFragmentArgs {
      // Points the Bundle at this class's loader so that stored Parcelable or Serializable objects
      // of app classes can be rebuilt when read.
      bundle.setClassLoader(BookingCalendarSpecialPriceFragmentArgs::class.java.classLoader)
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
        if (Parcelable::class.java.isAssignableFrom(HostCalendarData::class.java) ||
            Serializable::class.java.isAssignableFrom(HostCalendarData::class.java)) {
          // The stored object is cast, so a value of another type under this key fails with
          // ClassCastException instead of being skipped.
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
        if (Parcelable::class.java.isAssignableFrom(Date::class.java) ||
            Serializable::class.java.isAssignableFrom(Date::class.java)) {
          // A key that is present but holds null also gives a null start, the same as an absent
          // key; end follows the same rule.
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
      return BookingCalendarSpecialPriceFragmentArgs(__listingId, __hostCalendarData, __start,
          __end)
    }
  }
}
