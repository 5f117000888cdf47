/*
 * Rebuilds the gallery screen's arguments from a Bundle. fromBundle reads and checks each value in
 * turn, then passes them to the constructor. topSearchHeaderItem and apartmentDetails must be
 * present and non-null, or an IllegalArgumentException is thrown. switchDetailsItem falls back to
 * null, and the two positions fall back to 0. Being a data class, the result gets equality, copy
 * and toString from its five constructor values.
 */
package app.apartment.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import navargs.NavArgsHelper
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import java.io.Serializable

data class ApartmentGalleryFragmentArgs(
    val topSearchHeaderItem: TopSearchHeaderItem,
    val apartmentDetails: ApartmentDetailsShortItem,
    val switchDetailsItem: SwitchDetailsItem?,
    val position: Int,
    val switchPosition: Int
    ):NavArgs {
    companion object {
        /**
         * @param argumentsBundle The bundle to extract arguments from
         */
        @JvmStatic
        fun fromBundle(argumentsBundle: Bundle): ApartmentGalleryFragmentArgs {
            // Starts as null and changes only if the bundle has a switchDetailsItem key.
            var switchDetailsItem: SwitchDetailsItem?= null
            // Presence of topSearchHeaderItem is decided by NavArgsHelper.hasArgument, while every
            // other key here is tested with containsKey.
            if (!NavArgsHelper.hasArgument(
                    argumentsBundle, "bundle", ApartmentGalleryFragmentArgs::class.java, "topSearchHeaderItem")) {
                throw java.lang.IllegalArgumentException(
                    "Required argument \"topSearchHeaderItem\" is missing and does not have an android:defaultValue")
            }
            // This test looks only at the declared class, not at the bundle's contents, so for a
            // given build it either always passes or always throws.
            if (!Parcelable::class.java
                    .isAssignableFrom(
                        TopSearchHeaderItem::class.java) &&
                !Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                throw UnsupportedOperationException(
                    TopSearchHeaderItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The cast is to a nullable type, so a stored null gets through to the explicit check
            // below, while a value of another type fails with ClassCastException.
            val topSearchHeaderItem =
                argumentsBundle["topSearchHeaderItem"] as TopSearchHeaderItem?
            if (topSearchHeaderItem == null) {
                throw java.lang.IllegalArgumentException(
                    "Argument \"topSearchHeaderItem\" is marked as non-null but was passed a null value.")
            }

            if (!argumentsBundle
                    .containsKey("apartmentDetails")
            ) {
                throw java.lang.IllegalArgumentException(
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
            val apartmentDetails = argumentsBundle["apartmentDetails"] as ApartmentDetailsShortItem?
            if (apartmentDetails == null) {
                throw java.lang.IllegalArgumentException(
                    "Argument " +
                            "\"apartmentDetails\" is marked as non-null but was passed a null value.")
            }

            // A missing key and a key stored with null both leave switchDetailsItem as null, which
            // callers cannot tell apart.
            if (argumentsBundle.containsKey("switchDetailsItem")) {
                if (!Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)
                ) {
                    throw UnsupportedOperationException(
                        SwitchDetailsItem::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
                switchDetailsItem =
                    argumentsBundle["switchDetailsItem"] as SwitchDetailsItem?
            }
            // For example, a bundle without "position" but with switchPosition 3 gives position 0
            // and switchPosition 3.
            val position = if (argumentsBundle.containsKey("position")) argumentsBundle.getInt("position")
            else 0
            val switchPosition = if (argumentsBundle.containsKey("switchPosition")) argumentsBundle.getInt("switchPosition")
            else 0
            return ApartmentGalleryFragmentArgs(
                topSearchHeaderItem, apartmentDetails,switchDetailsItem,position, switchPosition)
        }
    }
}
