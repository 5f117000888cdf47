/*
 * Rebuilds the confirm-URL screen arguments from a Bundle, reading the keys that ActionConfirmUrl
 * writes. apartment, topSearchHeaderItem and confirmUrl are required. A missing key or a stored
 * null throws IllegalArgumentException naming the argument. A declared type that is neither
 * Parcelable nor Serializable throws UnsupportedOperationException. noRegistrationFlow is optional
 * and falls back to false.
 */
package app.booking.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import java.io.Serializable
import navargs.NavArgsHelper

data class PaymentConfirmUrlFragmentArgs(
  val apartment: ApartmentDetailsShortItem,
  val topSearchHeaderItem: TopSearchHeaderItem,
  val confirmUrl: String,
  val noRegistrationFlow: Boolean = false
) : NavArgs {
  @Suppress("unchecked_cast", "DEPRECATION")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentConfirmUrlFragmentArgs {
      val __apartment : ApartmentDetailsShortItem?
      if (NavArgsHelper.hasArgument(bundle, "bundle", PaymentConfirmUrlFragmentArgs::class.java,
        "apartment")) {
        if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java) ||
          Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
          // The nullable cast lets a stored null through so the check below can report it by name.
          // A value of the wrong type throws ClassCastException here.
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
      val __confirmUrl : String?
      if (bundle.containsKey("confirmUrl")) {
        // Bundle.getString returns null both for a stored null and for a non-String value. Either
        // case ends in the "passed a null value" error.
        __confirmUrl = bundle.getString("confirmUrl")
        if (__confirmUrl == null) {
          throw IllegalArgumentException("Argument \"confirmUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"confirmUrl\" is missing and does not have an android:defaultValue")
      }
      val __noRegistrationFlow : Boolean
      if (bundle.containsKey("noRegistrationFlow")) {
        // getBoolean yields false when the stored value is not a Boolean, which is the same result
        // as an absent key.
        __noRegistrationFlow = bundle.getBoolean("noRegistrationFlow")
      } else {
        __noRegistrationFlow = false
      }
      // Arguments are positional and must follow constructor order.
      return PaymentConfirmUrlFragmentArgs(__apartment, __topSearchHeaderItem, __confirmUrl,
          __noRegistrationFlow)
    }
  }
}
