/*
 * Navigation action to the calendar special price destination. It carries the same four values as
 * the availability price action, under the same Bundle keys.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.host.calendar.HostCalendarData
import java.io.Serializable
import java.util.Date

data class ToCalendarSpecialPriceDirections(
        public val listingId: String,
        public val hostCalendarData: HostCalendarData,
        public val start: Date?,
        public val end: Date?
) : NavDirections {
  override val actionId: Int = R.id.toCalendarSpecialPrice

  /**
   * Creates a fresh Bundle on every access. The Parcelable check for HostCalendarData comes before
   * the Serializable one, and a type that implements neither makes the getter throw.
   */
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("listingId", this.listingId)
      if (Parcelable::class.java.isAssignableFrom(HostCalendarData::class.java)) {
        result.putParcelable("hostCalendarData", this.hostCalendarData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(HostCalendarData::class.java)) {
        result.putSerializable("hostCalendarData", this.hostCalendarData as Serializable)
      } else {
        throw UnsupportedOperationException(HostCalendarData::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Because Date is Serializable and not Parcelable, both dates go through putSerializable.
      // When a date is null, its key is still written with a null value.
      if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
        result.putParcelable("start", this.start as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
        result.putSerializable("start", this.start as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
        result.putParcelable("end", this.end as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
        result.putSerializable("end", this.end as Serializable?)
      }
      return result
    }

  override fun toString(): String =
      "ToCalendarSpecialPrice(listingId=$listingId, hostCalendarData=$hostCalendarData, start=$start, end=$end)"
}
