/*
 * Describes the navigation action to the selected-availability screen and packs its listing id and
 * optional check-in and check-out dates into a Bundle. Equality and hashing cover all three
 * values.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import java.io.Serializable
import java.util.Date

/**
 * The positional order is checkIn, listingId, checkOut, so callers passing arguments by position
 * must put the listing id second.
 */
public class CalendarSelectedAvailabilityDirections(
  public val checkIn: Date? = null,
  public val listingId: String,
  public val checkOut: Date? = null,
) : NavDirections {
  override val actionId: Int = R.id.toCalendarSelectedAvailability

  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("listingId", this.listingId)
    // Date is Serializable but not Parcelable, so both dates go through putSerializable, and a
    // null date is still stored under its key.
    if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
      result.putParcelable("checkIn", this.checkIn as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
      result.putSerializable("checkIn", this.checkIn as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
      result.putParcelable("checkOut", this.checkOut as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
      result.putSerializable("checkOut", this.checkOut as Serializable?)
    }
    return result
  }

  public override fun hashCode(): Int {
    var result = listingId.hashCode()
    // Null dates count as 0, so with both dates null the result is 31 × 31 × listingId.hashCode(),
    // which is 961 times that hash.
    result = 31 * result + (checkIn?.hashCode() ?: 0)
    result = 31 * result + (checkOut?.hashCode() ?: 0)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class.java != this::class.java) return false
    other as CalendarSelectedAvailabilityDirections
    if (listingId != other.listingId) return false
    if (checkIn != other.checkIn) return false
    if (checkOut != other.checkOut) return false
    return true
  }

  public override fun toString(): String {
    return "ToCalendarSelectedAvailability(listingId=${listingId}" +
        ", checkIn=${checkIn}" +
        ", checkOut=${checkOut})"
  }
}
