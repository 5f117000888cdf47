/*
 * Holds the listing id and the start and end dates for the advanced calendar editor, and rebuilds
 * them from a navigation Bundle. fromBundle reads listingId, then start, then end, and throws
 * IllegalArgumentException at the first one that is missing or holds null, so all three are
 * required and none has a default.
 */
package app.calendar.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import org.threeten.bp.LocalDate
import java.io.Serializable

data class AdvancedEditCalendarFragmentArgs(
    val listingId: String,
    val start: LocalDate,
    val end: LocalDate
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdvancedEditCalendarFragmentArgs {
            // The class loader is set before any read so that stored Parcelable or Serializable
            // values can be unmarshalled with this class's loader.
            bundle.classLoader = AdvancedEditCalendarFragmentArgs::class.java.classLoader
            val __listingId : String?
            if (bundle.containsKey("listingId")) {
                // A key that is present but holds null passes containsKey and is rejected just
                // below, with a different message from a missing key.
                __listingId = bundle.getString("listingId")
                if (__listingId == null) {
                    throw IllegalArgumentException("Argument \"listingId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listingId\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __start : LocalDate?
            if (bundle.containsKey("start")) {
                // The branch depends only on the declared LocalDate class, so it is decided the
                // same way on every call, whatever value is stored.
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    // bundle.get returns the stored object as is; a value of another type under
                    // "start" fails this cast with a ClassCastException rather than an
                    // IllegalArgumentException.
                    __start = bundle.get("start") as LocalDate?
                } else {
                    throw UnsupportedOperationException(LocalDate::class.java.name + " must implement " +
                            "Parcelable or Serializable or must be an Enum.")
                }
                if (__start == null) {
                    throw IllegalArgumentException("Argument \"start\" is marked as non-null but was " +
                            "passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"start\" is missing and does not " +
                        "have an android:defaultValue")
            }
            // end is read exactly like start, and this method does not compare the two dates.
            val __end : LocalDate?
            if (bundle.containsKey("end")) {
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
                        Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    __end = bundle.get("end") as LocalDate?
                } else {
                    throw UnsupportedOperationException(LocalDate::class.java.name + " must implement " +
                            "Parcelable or Serializable or must be an Enum.")
                }
                if (__end == null) {
                    throw IllegalArgumentException("Argument \"end\" is marked as non-null but was " +
                            "passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"end\" is missing and does not " +
                        "have an android:defaultValue")
            }
            return AdvancedEditCalendarFragmentArgs(__listingId, __start, __end)
        }
    }
}
