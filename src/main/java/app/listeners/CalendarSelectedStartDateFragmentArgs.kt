/*
 * Turns a navigation Bundle into this screen's arguments, which hold one non-null DatePeriod
 * stored under the key calendar. fromBundle runs three checks in order: the key is present,
 * DatePeriod is Parcelable or Serializable, and the stored value is not null. It throws at the
 * first check that fails, so a returned object always holds a DatePeriod.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import navargs.NavArgsHelper
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod
import java.io.Serializable

data class CalendarSelectedStartDateFragmentArgs(
        val calendar: DatePeriod
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) : CalendarSelectedStartDateFragmentArgs {
            if(NavArgsHelper.hasArgument(bundle, "bundle", CalendarSelectedStartDateFragmentArgs::class.java, "calendar") ) {
                if (Parcelable::class.java.isAssignableFrom(DatePeriod::class.java) || Serializable::class.java.isAssignableFrom(DatePeriod::class.java)) {
                    // A stored value of some other non-null type fails this runtime cast with a
                    // ClassCastException rather than with the messages below.
                    val calendar = bundle.get("calendar") as DatePeriod?
                    if (calendar == null)
                        throw IllegalArgumentException("Argument \"calendar\" is marked as non-null but was passed a null value.")
                    else
                        return CalendarSelectedStartDateFragmentArgs(calendar)
                } else
                    throw UnsupportedOperationException(DatePeriod::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"calendar\" is missing and does not have an android:defaultValue")
            }

        }
    }
}
