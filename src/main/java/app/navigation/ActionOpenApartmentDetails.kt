/*
 * Describes navigation to the apartment details destination with two required arguments, a header
 * item and the search header. Each read of arguments builds a new Bundle, so nothing is shared
 * between navigation calls.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import java.io.Serializable

data class ActionOpenApartmentDetails(
  val apartmentHeader: ApartmentDetailsHeaderItem,
  val topSearchHeaderItem: TopSearchHeaderItem
) : NavDirections {
  override val actionId: Int = R.id.action_open_apartment_details

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Each argument is stored as Parcelable when its declared class implements Parcelable, else
      // as Serializable; a class that is neither makes the getter throw
      // UnsupportedOperationException before any navigation happens.
      if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
        result.putParcelable("apartmentHeader", this.apartmentHeader as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
        result.putSerializable("apartmentHeader", this.apartmentHeader as Serializable)
      } else {
        throw UnsupportedOperationException(ApartmentDetailsHeaderItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The keys written here are the names the destination must use when it reads its arguments
      // back.
      if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
        result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
        result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable)
      } else {
        throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
