/*
 * Navigation direction that carries a DatePeriod under the key "calendar" for the R.id.toCalendar
 * action. The Bundle is built again on each read of arguments.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.transaction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod
import java.io.Serializable

data class ToCalendarAction(val calendar: DatePeriod) : NavDirections {
    override val actionId: Int = R.id.toCalendar

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The check tests the declared class DatePeriod, not the runtime instance, so the same
            // branch is taken on every call.
            if (Parcelable::class.java.isAssignableFrom(DatePeriod::class.java)) {
                // The key must match the argument name the destination reads back.
                result.putParcelable("calendar", this.calendar as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DatePeriod::class.java)) {
                result.putSerializable("calendar", this.calendar as Serializable)
            } else {
                // Reached only when DatePeriod implements neither interface, and then every read
                // of arguments throws.
                throw UnsupportedOperationException(DatePeriod::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String = "ToCalendar(calendar=$calendar)"
}
