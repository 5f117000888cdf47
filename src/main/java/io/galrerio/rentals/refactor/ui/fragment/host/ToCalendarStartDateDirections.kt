/*
 * Navigation action to the calendar start date destination, carrying one DatePeriod under the key
 * calendar.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod
import java.io.Serializable

data class ToCalendarStartDateDirections(
    public val calendar: DatePeriod) : NavDirections {
  override val actionId: Int = R.id.toCalendarStartDate

  /**
   * Rebuilt on each read. DatePeriod is stored as Parcelable when it implements that, otherwise as
   * Serializable, and otherwise the getter throws.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(DatePeriod::class.java)) {
        result.putParcelable("calendar", this.calendar as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DatePeriod::class.java)) {
        result.putSerializable("calendar", this.calendar as Serializable)
      } else {
        throw UnsupportedOperationException(DatePeriod::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String = "ToCalendarStartDate(calendar=$calendar)"
}
