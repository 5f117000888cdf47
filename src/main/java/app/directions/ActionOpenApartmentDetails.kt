/*
 * Describes navigation to the apartment details screen. The action ID selects the destination, and
 * the arguments getter packs both properties into a Bundle under keys equal to their property
 * names. A navigation controller given this object reads actionId and arguments, and each read of
 * arguments builds a fresh Bundle.
 */
package app.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.ui.util.DeepLinkApartment
import java.io.Serializable

data class ActionOpenApartmentDetails(
  val apartmentHeader: ApartmentDetailsHeaderItem,
  val deepLinkApartment: DeepLinkApartment?
) : NavDirections {
  override val actionId: Int = R.id.action_open_apartment_details

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The optional deep link is stored as Parcelable or Serializable, whichever interface its
      // class implements. A null value still writes the key with a null entry. If neither
      // interface matches, the key is left out instead of failing.
      if (Parcelable::class.java.isAssignableFrom(DeepLinkApartment::class.java)) {
        result.putParcelable("deepLinkApartment", this.deepLinkApartment as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DeepLinkApartment::class.java)) {
        result.putSerializable("deepLinkApartment", this.deepLinkApartment as Serializable?)
      }
      // The header is required, so a class that is neither Parcelable nor Serializable throws here
      // instead of being skipped.
      if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
        result.putParcelable("apartmentHeader", this.apartmentHeader as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
        result.putSerializable("apartmentHeader", this.apartmentHeader as Serializable)
      } else {
        throw UnsupportedOperationException(ApartmentDetailsHeaderItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
