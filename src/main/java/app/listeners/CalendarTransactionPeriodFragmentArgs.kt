/*
 * Reads this screen's single argument, a non-null DatePeriod under the key calendar, from a
 * navigation Bundle. fromBundle checks that the key exists, that DatePeriod is Parcelable or
 * Serializable, and that the value is not null. The first failed check throws, so no object is
 * built from a missing or null date period.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import navargs.NavArgsHelper
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod
import java.io.Serializable

data class CalendarTransactionPeriodFragmentArgs(
        val calendar: DatePeriod
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) : CalendarTransactionPeriodFragmentArgs {
            if(NavArgsHelper.hasArgument(bundle, "bundle", CalendarTransactionPeriodFragmentArgs::class.java, "calendar") ) {
                if (Parcelable::class.java.isAssignableFrom(DatePeriod::class.java) || Serializable::class.java.isAssignableFrom(DatePeriod::class.java)) {
                    // The key exists but may hold an explicit null, which is turned into the
                    // IllegalArgumentException just below.
                    val calendar = bundle.get("calendar") as DatePeriod?
                    if (calendar == null)
                        throw IllegalArgumentException("Argument \"calendar\" is marked as non-null but was passed a null value.")
                    else
                        return CalendarTransactionPeriodFragmentArgs(calendar)
                } else
                    throw UnsupportedOperationException(DatePeriod::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"calendar\" is missing and does not have an android:defaultValue")
            }

        }
    }
}
