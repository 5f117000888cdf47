/*
 * Bundles an apartment, a top search header and optional switch details for the
 * action_payment_booking_conditional navigation. Each read of arguments builds a new Bundle and
 * picks Parcelable or Serializable storage from each declared class. equals, hashCode and toString
 * follow the same three fields.
 */
package app.booking.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import java.io.Serializable

public class PaymentBookingConditionalAction(
  public val apartment: ApartmentDetailsShortItem,
  public val topSearchHeaderItem: TopSearchHeaderItem,
  public val switchDetails: SwitchDetailsItem?
) : NavDirections {
  public override val actionId: Int = R.id.action_payment_booking_conditional

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Apartment and header are non-null here, so the plain casts store a value under each key. A
      // class implementing neither interface makes the getter throw UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
        result.putParcelable("apartment", this.apartment as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
        result.putSerializable("apartment", this.apartment as Serializable)
      } else {
        throw UnsupportedOperationException(ApartmentDetailsShortItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
        result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
        result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable)
      } else {
        throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Only switch details may be null, and the nullable cast passes that through as a null
      // entry. This check has no throwing else branch, so an unsupported type leaves the key out.
      if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
        result.putParcelable("switchDetails", this.switchDetails as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
        result.putSerializable("switchDetails", this.switchDetails as Serializable?)
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class.java != this::class.java) return false
    other as PaymentBookingConditionalAction
    if (this.apartment != other.apartment) return false
    if (this.topSearchHeaderItem != other.topSearchHeaderItem) return false
    if (this.switchDetails != other.switchDetails) return false
    return true
  }

  public override fun hashCode(): Int {
    // Non-null fields hash directly and a null switchDetails adds 0. Hashes 2 and 3 with null
    // switch details give 31*2+3=65, then 31*65+0=2015.
    var result = apartment.hashCode()
    result = 31 * result + topSearchHeaderItem.hashCode()
    result = 31 * result + (switchDetails?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String = "ActionPaymentBookingConditional(apartment=$apartment, topSearchHeaderItem=$topSearchHeaderItem, switchDetails=$switchDetails)"
}
