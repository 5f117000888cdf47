/*
 * Describes navigation to the price breakdown screen with the apartment, the search header, an
 * optional background image Uri and optional switch details. The arguments getter writes each
 * value under a key equal to its property name, choosing Parcelable or Serializable by a runtime
 * check on the declared class. Missing interface support throws for the apartment, header and Uri,
 * while switch details are skipped instead.
 */
package app.directions

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import java.io.Serializable

data class OpenBreakdownPrice(
  val apartment: ApartmentDetailsShortItem,
  val topSearchHeaderItem: TopSearchHeaderItem,
  val backgroundUri: Uri?,
  val switchDetailsItem: SwitchDetailsItem?
) : NavDirections {
  /**
   * Action ID the navigation controller resolves to the breakdown destination.
   */
  override val actionId: Int = R.id.open_breakdown_price

  override val arguments: Bundle
    get() {
      val result = Bundle()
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
      // A null switchDetailsItem is written as a null entry; the key is absent only when the class
      // supports neither interface.
      if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
        result.putParcelable("switchDetailsItem", this.switchDetailsItem as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
        result.putSerializable("switchDetailsItem", this.switchDetailsItem as Serializable?)
      }
      // android.net.Uri implements Parcelable, so this first branch is taken and the Uri is stored
      // without a cast; a null backgroundUri is written as a null entry.
      if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
        result.putParcelable("backgroundUri", this.backgroundUri)
      } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
        result.putSerializable("backgroundUri", this.backgroundUri as Serializable?)
      } else {
        throw UnsupportedOperationException(Uri::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
