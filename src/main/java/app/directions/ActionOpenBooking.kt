/*
 * Describes navigation to the booking screen, carrying the chosen apartment, the search header, a
 * no-registration flag and two optional items. For each object type, the arguments getter checks
 * at runtime for Parcelable, then Serializable, and writes the value under a key matching its
 * property name. The receiving screen must read those exact keys. Required objects throw
 * UnsupportedOperationException when neither interface fits, while the two nullable ones are
 * skipped instead.
 */
package app.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import io.galrerio.rentals.refactor.ui.util.DeepLinkApartment
import java.io.Serializable

data class ActionOpenBooking(
  val apartment: ApartmentDetailsShortItem,
  val topSearchHeaderItem: TopSearchHeaderItem,
  val noRegistrationFlow: Boolean,
  val switchDetails: SwitchDetailsItem?,
  val deepLinkApartment: DeepLinkApartment?
) : NavDirections {
  /**
   * Identifies the navigation graph action the controller follows when given this object.
   */
  override val actionId: Int = R.id.action_open_booking

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tried first, so a class implementing both interfaces is always stored as
      // Parcelable.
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
      // A primitive flag needs no type check; for example, true is stored as a boolean under
      // noRegistrationFlow.
      result.putBoolean("noRegistrationFlow", this.noRegistrationFlow)
      // A null switchDetails still passes the cast to Parcelable? and is written as a null entry,
      // so the key exists even when no value was given.
      if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
        result.putParcelable("switchDetails", this.switchDetails as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
        result.putSerializable("switchDetails", this.switchDetails as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(DeepLinkApartment::class.java)) {
        result.putParcelable("deepLinkApartment", this.deepLinkApartment as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DeepLinkApartment::class.java)) {
        result.putSerializable("deepLinkApartment", this.deepLinkApartment as Serializable?)
      }
      return result
    }
}
