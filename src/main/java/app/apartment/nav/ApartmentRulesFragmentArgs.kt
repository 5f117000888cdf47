/*
 * Rebuilds the rules screen's navigation arguments from a Bundle, checking each key in a fixed
 * order and failing on the first required one that is absent. rules must be present and non-null;
 * apartment and topSearchHeaderItem must be present as keys but may hold null; showBookingView
 * falls back to false and switchDetailsItem to null when their keys are missing. Every object
 * argument is read with Bundle.get and cast, after a class-level check that its type is Parcelable
 * or Serializable.
 */
package app.apartment.nav

import android.os.Bundle
import android.os.Parcelable
import navargs.NavArgsHelper
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import java.io.Serializable

data class ApartmentRulesFragmentArgs(
    val rules: ApartmentRulesDataItem,
    val apartment: ApartmentDetailsShortItem?,
    val topSearchHeaderItem: TopSearchHeaderItem?,
    val showBookingView: Boolean,
    val switchDetailsItem: SwitchDetailsItem?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApartmentRulesFragmentArgs {
            var switchDetailsItem: SwitchDetailsItem? = null
            var showBookingView: Boolean = false
            val topSearchHeaderItem: TopSearchHeaderItem?
            var apartment: ApartmentDetailsShortItem? = null
            // rules is checked first, so a bundle without it fails here whatever else it holds.
            if (NavArgsHelper.hasArgument(bundle, "bundle", ApartmentRulesFragmentArgs::class.java, "rules")) {
                // The assignability test depends only on the declared class, not on the bundle's
                // contents, so for a given type it either passes on every call or throws on every
                // call.
                if (Parcelable::class.java.isAssignableFrom(ApartmentRulesDataItem::class.java) || Serializable::class.java.isAssignableFrom(ApartmentRulesDataItem::class.java)) {
                    val rules = bundle.get("rules") as ApartmentRulesDataItem?
                        ?: throw IllegalArgumentException("Argument \"rules\" is marked as non-null but was passed a null value.")
                    // Only the key's presence is required: a bundle mapping apartment to null
                    // passes and yields a null apartment, while a bundle without the key throws
                    // below.
                    if (bundle.containsKey("apartment")) {
                        if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java) || Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                            apartment = bundle.get("apartment") as ApartmentDetailsShortItem?
                            if (bundle.containsKey("topSearchHeaderItem")) {
                                if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) || Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                                    topSearchHeaderItem = bundle.get("topSearchHeaderItem") as TopSearchHeaderItem?
                                    showBookingView = if (bundle.containsKey("showBookingView")) {
                                        bundle.getBoolean("showBookingView")
                                    } else {
                                        false
                                    }
                                    // switchDetailsItem is the only object argument whose key may
                                    // be missing; it then stays null.
                                    if (bundle.containsKey("switchDetailsItem")) {
                                        if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java) || Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
                                            switchDetailsItem = bundle.get("switchDetailsItem") as SwitchDetailsItem?
                                        } else {
                                            throw UnsupportedOperationException(SwitchDetailsItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                        }
                                    }
                                    return ApartmentRulesFragmentArgs(rules, apartment, topSearchHeaderItem, showBookingView, switchDetailsItem)
                                }
                                throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                            }
                            // Example: a bundle holding rules and apartment but no
                            // topSearchHeaderItem ends here, even if showBookingView and
                            // switchDetailsItem are present, because later keys are never read.
                            throw IllegalArgumentException("Required argument \"topSearchHeaderItem\" is missing and does not have an android:defaultValue")
                        }
                        throw UnsupportedOperationException(ApartmentDetailsShortItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    throw IllegalArgumentException("Required argument \"apartment\" is missing and does not have an android:defaultValue")
                }
                throw UnsupportedOperationException(ApartmentRulesDataItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            throw IllegalArgumentException("Required argument \"rules\" is missing and does not have an android:defaultValue")
        }
    }
}
