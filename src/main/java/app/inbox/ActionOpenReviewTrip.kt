/*
 * Describes navigation to the action_open_review_trip destination with four arguments: an
 * apartment, a search header, a registration flag and optional switch details. The arguments
 * getter writes them into one Bundle under their own names, choosing Parcelable or Serializable
 * storage by declared type. Equals and hashCode compare all four values, so directions that differ
 * only in the flag or in the switch details are distinct.
 */
package app.inbox

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import java.io.Serializable

class ActionOpenReviewTrip(
  val apartment: ApartmentDetailsShortItem,
  val topSearchHeaderItem: TopSearchHeaderItem,
  val noRegistrationFlow: Boolean,
  val switchDetails: SwitchDetailsItem?
) : NavDirections {
  
  override val actionId: Int get() = R.id.action_open_review_trip

  /**
   * A new Bundle is built on each read, so changes made to a returned Bundle do not carry over to
   * the next read.
   */
  override val arguments: Bundle get() {
    var result = Bundle()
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
    // Unlike the two required arguments, there is no else branch that throws. If SwitchDetailsItem
    // implements neither interface the key is left out, and a null switchDetails is stored as an
    // explicit null under the key.
    if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
      result.putParcelable("switchDetails", this.switchDetails as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
      result.putSerializable("switchDetails", this.switchDetails as Serializable?)
    }
    return result
  }

  override fun hashCode(): Int {
    var result = apartment.hashCode()
    result = 31 * result + topSearchHeaderItem.hashCode()
    // The boolean is folded in as 1 or 0. With apartment hash 2, header hash 3, flag true and no
    // switch details, the result is ((2*31+3)*31+1)*31+0 = 62496.
    result = 31 * result + (if (noRegistrationFlow) 1 else 0)
    result = 31 * result + (switchDetails?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as ActionOpenReviewTrip
    if (apartment != other.apartment) return false
    if (topSearchHeaderItem != other.topSearchHeaderItem) return false
    if (noRegistrationFlow != other.noRegistrationFlow) return false
    if (switchDetails != other.switchDetails) return false
    return true
  }

  override fun toString(): String {
    return "ActionOpenReviewTrip(apartment=${apartment}, topSearchHeaderItem=${topSearchHeaderItem}, noRegistrationFlow=${noRegistrationFlow}, switchDetails=${switchDetails})"
  }
}
