/*
 * Builds the arguments for action_open_review_trip: a required apartment summary and search
 * header, a no-registration flag, and optional switch details and an apartment deep link. The
 * arguments getter writes each field into a new Bundle under its property name. It throws
 * UnsupportedOperationException only when one of the two required object types supports neither
 * Parcelable nor Serializable, and it leaves the two optional keys out in that case. equals and
 * hashCode compare and mix all five fields in the order they are declared.
 */
package app.inbox

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R.id as ViewIds
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import io.galrerio.rentals.refactor.ui.util.DeepLinkApartment
import java.io.Serializable

class ActionOpenReviewTrip2(
  val apartment: ApartmentDetailsShortItem,
  val topSearchHeaderItem: TopSearchHeaderItem,
  val noRegistrationFlow: Boolean,
  val switchDetails: SwitchDetailsItem?,
  val deepLinkApartment: DeepLinkApartment?,
) : NavDirections {
  override val actionId: Int = ViewIds.action_open_review_trip

  override val arguments: Bundle
    get() = Bundle().apply {
    // The Parcelable test runs first, so a class that implements both interfaces is written with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
      putParcelable("apartment", this@ActionOpenReviewTrip2.apartment as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
      putSerializable("apartment", this@ActionOpenReviewTrip2.apartment as Serializable)
    } else {
      throw UnsupportedOperationException(ApartmentDetailsShortItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
      putParcelable("topSearchHeaderItem", this@ActionOpenReviewTrip2.topSearchHeaderItem as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
      putSerializable("topSearchHeaderItem", this@ActionOpenReviewTrip2.topSearchHeaderItem as
          Serializable)
    } else {
      throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The flag is a primitive, so it goes in with putBoolean and needs no type check.
    putBoolean("noRegistrationFlow", this@ActionOpenReviewTrip2.noRegistrationFlow)
    // A null switchDetails is stored as a null value under its key.
    if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
      putParcelable("switchDetails", this@ActionOpenReviewTrip2.switchDetails as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
      putSerializable("switchDetails", this@ActionOpenReviewTrip2.switchDetails as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(DeepLinkApartment::class.java)) {
      putParcelable("deepLinkApartment", this@ActionOpenReviewTrip2.deepLinkApartment as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DeepLinkApartment::class.java)) {
      putSerializable("deepLinkApartment", this@ActionOpenReviewTrip2.deepLinkApartment as
          Serializable?)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionOpenReviewTrip2) return false

    if (apartment != other.apartment) return false
    if (topSearchHeaderItem != other.topSearchHeaderItem) return false
    if (noRegistrationFlow != other.noRegistrationFlow) return false
    if (switchDetails != other.switchDetails) return false
    if (deepLinkApartment != other.deepLinkApartment) return false

    return true
  }

  override fun hashCode(): Int {
    var result = apartment.hashCode()
    result = 31 * result + topSearchHeaderItem.hashCode()
    // The Boolean contributes 1 when true and 0 when false, in line with the optional fields,
    // which count null as 0.
    result = 31 * result + (if (noRegistrationFlow) 1 else 0)
    result = 31 * result + (switchDetails?.hashCode() ?: 0)
    // Example: with an apartment hash of 1, a header hash of 2, the flag true and both optionals
    // null, the result is (((31 * 1 + 2) * 31 + 1) * 31 + 0) * 31 + 0 = 984064.
    result = 31 * result + (deepLinkApartment?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ActionOpenReviewTrip(apartment=$apartment, topSearchHeaderItem=$topSearchHeaderItem, noRegistrationFlow=$noRegistrationFlow, switchDetails=$switchDetails, deepLinkApartment=$deepLinkApartment)"
}
