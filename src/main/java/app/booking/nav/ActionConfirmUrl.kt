/*
 * Navigation action to the confirm-URL destination carrying the apartment, the search header, the
 * confirmation URL and a no-registration flag. Its argument keys match the ones
 * PaymentConfirmUrlFragmentArgs.fromBundle reads. Renaming a key on only one side would make that
 * reader reject the argument as missing.
 */
package app.booking.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import java.io.Serializable

data class ActionConfirmUrl(
  val apartment: ApartmentDetailsShortItem,
  val topSearchHeaderItem: TopSearchHeaderItem,
  val confirmUrl: String,
  val noRegistrationFlow: Boolean = false
) : NavDirections {
  override val actionId: Int = R.id.action_confirm_url

  @Suppress("unchecked_cast", "DEPRECATION")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Apartment and header go through the same Parcelable-then-Serializable choice. If either
      // declared type is neither, every read of arguments throws UnsupportedOperationException.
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
      result.putString("confirmUrl", this.confirmUrl)
      // The flag is always written, even at its default of false, so the receiver always finds the
      // key present.
      result.putBoolean("noRegistrationFlow", this.noRegistrationFlow)
      return result
    }
}
