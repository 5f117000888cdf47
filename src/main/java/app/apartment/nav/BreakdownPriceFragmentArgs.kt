/*
 * Rebuilds the price breakdown screen's arguments from a Bundle. The checks run in this order:
 * apartment, topSearchHeaderItem, then the optional switchDetailsItem, then backgroundUri. The
 * first two must be present and non-null, or an IllegalArgumentException is thrown. backgroundUri
 * must be present as a key, but its value may be null. switchDetailsItem becomes null when its key
 * is absent.
 */
package app.apartment.nav

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import navargs.NavArgsHelper
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import java.io.Serializable

data class BreakdownPriceFragmentArgs(
    val apartment: ApartmentDetailsShortItem,
    val topSearchHeaderItem: TopSearchHeaderItem,
    val backgroundUri: Uri?,
    val switchDetailsItem: SwitchDetailsItem? // optional
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BreakdownPriceFragmentArgs {
            // Only apartment has its presence checked through NavArgsHelper.hasArgument; the other
            // keys use containsKey.
            if (!NavArgsHelper.hasArgument(bundle, "bundle", BreakdownPriceFragmentArgs::class.java, "apartment")) {
                throw IllegalArgumentException("Required argument \"apartment\" is missing and does not have an android:defaultValue"
                )
            }
            if (!Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)
 && !Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)
            ) {
                throw UnsupportedOperationException(ApartmentDetailsShortItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The elvis operator throws when the stored value is null. A value of another type
            // fails the cast first, with ClassCastException.
            val apartment = bundle.get("apartment") as ApartmentDetailsShortItem? ?: throw IllegalArgumentException(
                "Argument \"apartment\" is marked as non-null but was passed a null value."
                )
            if (!bundle.containsKey("topSearchHeaderItem")) {
                throw IllegalArgumentException(
                    "Required argument \"topSearchHeaderItem\" is missing and does not have an android:defaultValue"
                )
            }
            if (!Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)
                && !Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)
                ) {
                throw UnsupportedOperationException(
                    TopSearchHeaderItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val topSearchHeaderItem = bundle.get("topSearchHeaderItem") as TopSearchHeaderItem? ?: throw IllegalArgumentException(
                "Argument \"topSearchHeaderItem\" is marked as non-null but was passed a null value."
                )
            // Stays null unless the key exists, and also when the key holds null.
            var switchDetailsItem: SwitchDetailsItem? = null
            if (bundle.containsKey("switchDetailsItem")) {
                if (!Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)
                ) {
                    throw UnsupportedOperationException(
                        SwitchDetailsItem::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                switchDetailsItem = bundle["switchDetailsItem"] as SwitchDetailsItem?
            }
            // This check runs after switchDetailsItem has been read, so a bundle missing
            // backgroundUri still fails here even when everything before it is valid.
            if (!bundle.containsKey("backgroundUri")) {
                throw IllegalArgumentException("Required argument \"backgroundUri\" is missing and does not have an android:defaultValue")
            }
            // android.net.Uri implements Parcelable, so this check passes.
            if (!Parcelable::class.java.isAssignableFrom(Uri::class.java) &&
                !Serializable::class.java.isAssignableFrom(Uri::class.java)
            ) {
                throw UnsupportedOperationException(
                    Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Unlike apartment and topSearchHeaderItem, there is no null check, so a key stored
            // with null yields a null backgroundUri.
            val backgroundUri = bundle.get("backgroundUri") as Uri?
            return BreakdownPriceFragmentArgs(apartment, topSearchHeaderItem, backgroundUri, switchDetailsItem)
        }
    }
}
