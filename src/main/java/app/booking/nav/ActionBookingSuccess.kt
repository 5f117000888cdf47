/*
 * Describes a navigation action to the booking-success destination, carrying the search header,
 * the apartment and a booking mode. The navigation controller reads actionId to pick the route and
 * reads arguments to get the Bundle the destination receives. Each read of arguments builds a new
 * Bundle. Equality stays the data-class default over all three properties, while hashCode and
 * toString are overridden to list apartment first.
 */
package app.booking.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import java.io.Serializable

data class ActionBookingSuccess(
  val topSearchHeaderItem: TopSearchHeaderItem,
  val apartment: ApartmentDetailsShortItem,
  val bookMode: Int
) : NavDirections {
  override val actionId: Int = R.id.action_booking_success

  @Suppress("unchecked_cast", "DEPRECATION")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The checks run against the declared classes, not the instances, so every instance takes
      // the same branch. Parcelable is tried before Serializable, so a type implementing both is
      // stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
        result.putParcelable("apartment", this.apartment)
      } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
        result.putSerializable("apartment", this.apartment as Serializable)
      } else {
        throw UnsupportedOperationException(ApartmentDetailsShortItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
        result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem)
      } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
        result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable)
      } else {
        throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The key is "book_mode", not the property name, so the receiving side must read under that
      // key.
      result.putInt("book_mode", this.bookMode)
      return result
    }

  // apartment comes first in hashCode and toString, unlike the constructor order
  override fun hashCode(): Int {
    // The hash uses the usual multiply-by-31 chain over all three properties. Equal objects
    // therefore still get equal hashes, even though the order differs from the constructor.
    var result = apartment.hashCode()
    result = 31 * result + topSearchHeaderItem.hashCode()
    result = 31 * result + bookMode
    return result
  }

  override fun toString(): String =
    "ActionBookingSuccess(apartment=$apartment, topSearchHeaderItem=$topSearchHeaderItem, bookMode=$bookMode)"
}
