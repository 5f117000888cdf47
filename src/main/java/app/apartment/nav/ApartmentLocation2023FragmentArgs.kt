/*
 * Rebuilds the location screen's arguments from a Bundle. fromBundle requires topSearchHeaderItem,
 * apartmentDetails and apartmentLocation, in that order, each present and non-null.
 * switchDetailsItem is optional and stays null when missing. The checks throw at the first
 * failure, so the error message names the earliest missing argument. hashCode and toString are
 * written out by hand. The generated equals and copy still follow the constructor order.
 */
package app.apartment.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import navargs.NavArgsHelper
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentLocationItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import java.io.Serializable

/**
 * The constructor order is apartmentLocation, apartmentDetails, topSearchHeaderItem,
 * switchDetailsItem; componentN and copy follow this order, not the one used by hashCode and
 * toString below.
 */
data class ApartmentLocation2023FragmentArgs(
    val apartmentLocation: ApartmentLocationItem,
    val apartmentDetails: ApartmentDetailsShortItem,
    val topSearchHeaderItem: TopSearchHeaderItem,
    val switchDetailsItem: SwitchDetailsItem?,

) : NavArgs
{
 // hash and text use the order topSearchHeaderItem, apartmentDetails, apartmentLocation, switchDetailsItem
 override fun hashCode(): Int {
  var result = topSearchHeaderItem.hashCode()
  result = result * 31 + apartmentDetails.hashCode()
  result = result * 31 + apartmentLocation.hashCode()
  // A null switchDetailsItem adds 0. So with hashes 1, 2, 3 for the first three fields, the result
  // is ((1 * 31 + 2) * 31 + 3) * 31 + 0 = 31806.
  result = result * 31 + (switchDetailsItem?.hashCode() ?: 0)
  return result
 }

 override fun toString(): String {
  return "ApartmentLocation2023FragmentArgs(topSearchHeaderItem=" + topSearchHeaderItem +
   ", apartmentDetails=" + apartmentDetails + ", apartmentLocation=" + apartmentLocation +
   ", switchDetailsItem=" + switchDetailsItem + ")"
 }

 companion object {
 @JvmStatic
 fun fromBundle(bundle: Bundle): ApartmentLocation2023FragmentArgs {

  // Presence of topSearchHeaderItem is checked through NavArgsHelper.hasArgument; the later keys
  // use containsKey.
  if (!NavArgsHelper.hasArgument(
    bundle, "bundle", ApartmentLocation2023FragmentArgs::class.java, "topSearchHeaderItem")) {
   throw IllegalArgumentException(
    "Required argument \"topSearchHeaderItem\" is missing and does not have an android:defaultValue")
  }
  if (!Parcelable::class.java
    .isAssignableFrom(
     TopSearchHeaderItem::class.java) &&
   !Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)
  ) {
   throw UnsupportedOperationException(
    TopSearchHeaderItem::class.java.name +
     " must implement Parcelable or Serializable or must be an Enum.")
  }
  // A value of another type under this key fails the cast with ClassCastException before the null
  // check runs.
  val topSearchHeaderItem =
   bundle["topSearchHeaderItem"] as TopSearchHeaderItem?
  if (topSearchHeaderItem == null) {
   throw IllegalArgumentException(
    "Argument \"topSearchHeaderItem\" is marked as non-null but was passed a null value.")
  }

  if (!bundle
    .containsKey("apartmentDetails")
  ) {
   throw IllegalArgumentException(
    "Required argument \"apartmentDetails\" is missing and does not have an android:defaultValue")
  }
  if (!Parcelable::class.java
    .isAssignableFrom(
     ApartmentDetailsShortItem::class.java) &&
   !Serializable::class.java
    .isAssignableFrom(
     ApartmentDetailsShortItem::class.java)) {
   throw UnsupportedOperationException(
    ApartmentDetailsShortItem::class.java.name +
     " must implement Parcelable or Serializable or must be an Enum.")
  }
  val apartmentDetails =
   bundle["apartmentDetails"] as ApartmentDetailsShortItem?
  if (apartmentDetails == null) {
   throw IllegalArgumentException(
    "Argument " +
     "\"apartmentDetails\" is marked as non-null but was passed a null value.")
  }

  // apartmentLocation is checked last of the required values, so a bundle missing both it and
  // apartmentDetails reports only apartmentDetails.
  if (!bundle
    .containsKey("apartmentLocation")) {
   throw IllegalArgumentException(
    "Required argument \"apartmentLocation\" is missing and does not have an android:defaultValue")
  }
  if (!Parcelable::class.java
    .isAssignableFrom(
     ApartmentLocationItem::class.java) &&
   !Serializable::class.java.isAssignableFrom(ApartmentLocationItem::class.java)
  ) {
   throw UnsupportedOperationException(
    ApartmentLocationItem::class.java.name +
     " must implement Parcelable or Serializable or must be an Enum.")
  }
  val apartmentLocation =
   bundle["apartmentLocation"] as ApartmentLocationItem?
  if (apartmentLocation == null) {
   throw IllegalArgumentException(
    "Argument \"apartmentLocation\" is marked as non-null but was passed a null value.")
  }

  // Every branch assigns it, a stored value or null, so the constructor call below always sees it
  // set.
  var switchDetailsItem: SwitchDetailsItem?
  if (bundle.containsKey("switchDetailsItem")) {
   if (!Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java) &&
    !Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)
   ) {
    throw UnsupportedOperationException(
     SwitchDetailsItem::class.java.name +
      " must implement Parcelable or Serializable or must be an Enum.")
   }
   switchDetailsItem =
    bundle["switchDetailsItem"] as SwitchDetailsItem?
  }else switchDetailsItem = null

  // The values are read as header, details, location, switch, but passed in constructor order,
  // with location first.
  return ApartmentLocation2023FragmentArgs(
   apartmentLocation, apartmentDetails, topSearchHeaderItem, switchDetailsItem)
 }
 }
}
