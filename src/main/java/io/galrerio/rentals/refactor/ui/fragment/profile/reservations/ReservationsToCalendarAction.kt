/*
 * A navigation action that carries a DatePeriod to the calendar destination. arguments builds a
 * new Bundle under the "calendar" key on each read, and actionId picks the destination.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.reservations

import android.os.Bundle
import android.os.Parcelable
import com.karta.R
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod
import java.io.Serializable

data class ReservationsToCalendarAction(
    val calendar: DatePeriod
) : NavDirections {

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type that implements both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DatePeriod::class.java)) {
            result.putParcelable("calendar", this.calendar as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DatePeriod::class.java)) {
            result.putSerializable("calendar", this.calendar as Serializable)
        } else {
            // This is thrown only when DatePeriod implements neither interface, which depends on
            // its declaration and not on the value.
            throw UnsupportedOperationException(
                "${DatePeriod::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override val actionId: Int = R.id.toCalendar

    override fun toString(): String = "ToCalendar(calendar=$calendar)"
}
