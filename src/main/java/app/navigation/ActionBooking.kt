/*
 * Builds the arguments for the action_booking navigation as a new Bundle on each read of
 * arguments, with one key per constructor parameter. Each object argument is stored as Parcelable
 * if its declared class implements that interface, otherwise as Serializable, and the Boolean is
 * stored directly.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import io.galrerio.rentals.refactor.ui.util.DeepLinkApartment
import java.io.Serializable

/**
 * The apartment and header are required; switchDetails and deepLinkApartment default to null, and
 * a null value is still written under its key.
 */
data class ActionBooking(
  val apartment: ApartmentDetailsShortItem,
  val topSearchHeaderItem: TopSearchHeaderItem,
  val noRegistrationFlow: Boolean,
  val switchDetails: SwitchDetailsItem? = null,
  val deepLinkApartment: DeepLinkApartment? = null
) : NavDirections {
  override val actionId: Int = R.id.action_booking

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The checks test the declared class, not the runtime value, so the branch is the same for
      // every call; if neither interface fits, reading arguments throws
      // UnsupportedOperationException.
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
      result.putBoolean("noRegistrationFlow", this.noRegistrationFlow)
      // The optional fields have no else branch: if the type were neither Parcelable nor
      // Serializable, its key would be left out rather than causing a throw.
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
