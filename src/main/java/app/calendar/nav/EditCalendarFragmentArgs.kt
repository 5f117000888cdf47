/*
 * Holds the typed arguments for the calendar-editing screen: a listing header, arrays of modified
 * and disabled calendar entries, and a start and end date. fromBundle rebuilds them from a
 * navigation Bundle, checking the keys in a fixed order: listing, modified, disabled, start, end.
 * It throws IllegalArgumentException at the first key that is absent or holds null, so only that
 * first bad argument is reported.
 */
package app.calendar.nav

import android.os.Bundle
import android.os.Parcelable
import navargs.NavArgsHelper
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.host.calendar.DisableCalendarData
import io.galrerio.rentals.refactor.data.host.calendar.ModifiedCalendarData
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import java.io.Serializable
import org.threeten.bp.LocalDate

data class EditCalendarFragmentArgs(
    val listing: ApartmentDetailsHeaderItem,
    val modified: Array<ModifiedCalendarData>,
    val disabled: Array<DisableCalendarData>,
    val start: LocalDate,
    val end: LocalDate
) : NavArgs {
    companion object {
        /**
         * @param bundle bundle containing navigation arguments
         * @return freshly constructed [EditCalendarFragmentArgs] with given bundle arguments
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditCalendarFragmentArgs {
            // The listing key is checked through NavArgsHelper.hasArgument, while every later key
            // is checked with bundle.containsKey directly.
            if (!NavArgsHelper.hasArgument(bundle, "bundle",
                    EditCalendarFragmentArgs::class.java, "listing")) {
                throw IllegalArgumentException("Required argument \"listing\" is missing and does not have an android:defaultValue")
            } else {
                val listing: ApartmentDetailsHeaderItem?
                if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                    // bundle.get returns the raw value, and the cast to a nullable type lets a
                    // stored null reach the explicit check below. A value of any other type throws
                    // ClassCastException here instead.
                    listing = bundle.get("listing") as ApartmentDetailsHeaderItem?
                    if (listing == null) {
                        throw java.lang.IllegalArgumentException("Argument \"listing\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // Reached only if the header class is neither Parcelable nor Serializable. The
                    // test is on the class, so it fails the same way for every bundle.
                    throw UnsupportedOperationException(ApartmentDetailsHeaderItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The key must be present even when it maps to null, and the missing and null
                // cases are reported as separate errors.
                if (!bundle.containsKey("modified")) {
                    throw IllegalArgumentException("Required argument \"modified\" is missing and does not have an android:defaultValue")
                } else {
                    // Each element of the Parcelable array is cast to ModifiedCalendarData and
                    // copied into a new typed array, so an element of another type throws
                    // ClassCastException. An empty stored array yields an empty array, which is
                    // accepted.
                    val modified = (bundle.getParcelableArray("modified")?.map { it as ModifiedCalendarData })?.toTypedArray()
                    if (modified == null) {
                        throw IllegalArgumentException("Argument \"modified\" is marked as non-null but was passed a null value.")
                    } else {
                        if (!bundle.containsKey("disabled")) {
                            throw IllegalArgumentException("Required argument \"disabled\" is missing and does not have an android:defaultValue")
                        } else {
                            // Converted the same way as modified, with the null case handled by an
                            // elvis throw.
                            val disabled = (bundle.getParcelableArray("disabled"))?.map { it as DisableCalendarData }?.toTypedArray() ?: throw IllegalArgumentException("Argument \"disabled\" is marked as non-null but was passed a null value.")
                            if (!bundle.containsKey("start")) {
                                throw IllegalArgumentException("Required argument \"start\" is missing and does not have an android:defaultValue")
                            } else {
                                val start: LocalDate?
                                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
                                    Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                                    // start and end are read the same way as listing. They are not
                                    // compared here, so whatever order the caller stored is passed
                                    // through.
                                    start = bundle.get("start") as LocalDate?
                                    if (start == null) {
                                        throw java.lang.IllegalArgumentException("Argument \"start\" is marked as non-null but was passed a null value.")
                                    }
                                } else {
                                    throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                }

                                if (!bundle.containsKey("end")) {
                                    throw IllegalArgumentException("Required argument \"end\" is missing and does not have an android:defaultValue")
                                } else {
                                    val end: LocalDate?
                                    if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java) ||
                                        Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                                        end = bundle.get("end") as LocalDate?
                                        if (end == null) {
                                            throw java.lang.IllegalArgumentException("Argument \"end\" is marked as non-null but was passed a null value.")
                                        }
                                    } else {
                                        throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                    }

                                    // Reached only once all five values are non-null. The arrays
                                    // passed in are the new typed copies, not the bundle's own
                                    // arrays.
                                    return EditCalendarFragmentArgs(listing, modified,
                                        disabled, start, end)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
