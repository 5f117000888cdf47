/*
 * Describes navigation to the fromReservationToCalendar destination with one apartment header as
 * its argument. The header is stored under "apartmentDetailsHeaderItem" as Parcelable or
 * Serializable according to the declared type, and UnsupportedOperationException is thrown when
 * the type implements neither. Equality and hashing delegate entirely to that header item.
 */
package app.inbox

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import java.io.Serializable

class FromReservationToCalendar(val apartmentDetailsHeaderItem: ApartmentDetailsHeaderItem) :
  NavDirections {
  
  override val actionId: Int get() = R.id.fromReservationToCalendar

  override val arguments: Bundle get() {
    var result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
      result.putParcelable("apartmentDetailsHeaderItem", this.apartmentDetailsHeaderItem as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
      result.putSerializable("apartmentDetailsHeaderItem", this.apartmentDetailsHeaderItem as
          Serializable)
    } else {
      throw UnsupportedOperationException(ApartmentDetailsHeaderItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun hashCode(): Int {
    return apartmentDetailsHeaderItem.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Requires the exact same runtime class, so a null or any other NavDirections type compares
    // unequal before the cast below runs.
    if (other?.javaClass != javaClass) return false

    other as FromReservationToCalendar
    if (apartmentDetailsHeaderItem != other.apartmentDetailsHeaderItem) return false
    return true
  }

  override fun toString(): String {
    return "FromReservationToCalendar(apartmentDetailsHeaderItem=${apartmentDetailsHeaderItem})"
  }
}
