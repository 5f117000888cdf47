/*
 * Rebuilds the booking-conditions screen arguments from a Bundle. fromBundle reads apartment, then
 * topSearchHeaderItem, then switchDetails, and stops at the first failure. A missing or null
 * required value throws IllegalArgumentException naming the argument. A declared type that is
 * neither Parcelable nor Serializable throws UnsupportedOperationException. Only switchDetails is
 * optional.
 */
package app.booking.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import java.io.Serializable
import navargs.NavArgsHelper

data class ApartmentPaymentBookingConditionsFragmentArgs(
  val apartment: ApartmentDetailsShortItem,
  val topSearchHeaderItem: TopSearchHeaderItem,
  val switchDetails: SwitchDetailsItem? = null
) : NavArgs {
  @Suppress("unchecked_cast", "DEPRECATION")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ApartmentPaymentBookingConditionsFragmentArgs {
      val __apartment : ApartmentDetailsShortItem?
      if (NavArgsHelper.hasArgument(bundle, "bundle", ApartmentPaymentBookingConditionsFragmentArgs::class.java,
        "apartment")) {
        if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java) ||
          Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
          // bundle.get is untyped. Casting to the nullable type lets a stored null pass, so the
          // check below can report it by name. A stored value of another type throws
          // ClassCastException here instead.
          __apartment =
          bundle.get("apartment") as ApartmentDetailsShortItem?
          if (__apartment == null) {
            throw IllegalArgumentException("Argument \"apartment\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ApartmentDetailsShortItem::class.java.name +
        " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"apartment\" is missing and does not have an android:defaultValue")
      }
      val __topSearchHeaderItem : TopSearchHeaderItem?
      if (bundle.containsKey("topSearchHeaderItem")) {
        if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) ||
          Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
          __topSearchHeaderItem = bundle.get("topSearchHeaderItem") as TopSearchHeaderItem?
          if (__topSearchHeaderItem == null) {
            throw IllegalArgumentException("Argument \"topSearchHeaderItem\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
        " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"topSearchHeaderItem\" is missing and does not have an android:defaultValue")
      }
      // switchDetails gets no null check: a missing key and a stored null both end as null, which
      // matches the constructor default.
      val __switchDetails : SwitchDetailsItem?
      if (bundle.containsKey("switchDetails")) {
        if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java) ||
          Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
          __switchDetails = bundle.get("switchDetails") as SwitchDetailsItem?
        } else {
          throw UnsupportedOperationException(SwitchDetailsItem::class.java.name +
        " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __switchDetails = null
      }
      // Arguments are positional and must stay in constructor order: apartment, header,
      // switchDetails.
      return ApartmentPaymentBookingConditionsFragmentArgs(__apartment, __topSearchHeaderItem, __switchDetails)
    }
  }
}
