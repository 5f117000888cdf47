/*
 * Reads one screen's three navigation arguments back out of a Bundle and wraps them in an
 * immutable data class. fromBundle handles each key in turn. The two required items must be
 * present and non-null, or it throws IllegalArgumentException. switchDetailsItem falls back to
 * null. Each object is fetched with Bundle.get and cast, after a check that its declared class is
 * Parcelable or Serializable.
 */
package app.apartment.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import java.io.Serializable

public data class ApartmentAboutSpaceFragmentArgs(
    public val apartment: ApartmentDetailsShortItem,
    public val topSearchHeaderItem: TopSearchHeaderItem,
    public val switchDetailsItem: SwitchDetailsItem?
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ApartmentAboutSpaceFragmentArgs {
            // The bundle's class loader is set to this class's loader so that Parcelable values of
            // app-defined classes can be rebuilt when the bundle is read.
            bundle.setClassLoader(ApartmentAboutSpaceFragmentArgs::class.java.getClassLoader())
            val __apartment : ApartmentDetailsShortItem?
            if (bundle.containsKey("apartment")) {
                // The test looks at the declared class, not the stored value, so for a given type
                // it gives the same result on every call. The throw only fires when the item type
                // itself can't be kept in a Bundle.
                if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                    __apartment =
                            bundle.get("apartment") as ApartmentDetailsShortItem?
                } else {
                    throw UnsupportedOperationException(ApartmentDetailsShortItem::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected the same way as a missing key,
                // because the constructor parameter is non-null.
                if (__apartment == null) {
                    throw IllegalArgumentException("Argument \"apartment\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"apartment\" is missing and does not have an android:defaultValue")
            }
            val __topSearchHeaderItem : TopSearchHeaderItem?
            if (bundle.containsKey("topSearchHeaderItem")) {
                if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                    __topSearchHeaderItem =
                            bundle.get("topSearchHeaderItem") as TopSearchHeaderItem?
                } else {
                    throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__topSearchHeaderItem == null) {
                    throw IllegalArgumentException("Argument \"topSearchHeaderItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topSearchHeaderItem\" is missing and does not have an android:defaultValue")
            }
            // Unlike the other two, an absent switchDetailsItem key gives null, and a present key
            // holding null is accepted rather than rejected.
            val __switchDetailsItem : SwitchDetailsItem?
            if (bundle.containsKey("switchDetailsItem")) {
                if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
                    __switchDetailsItem =
                            bundle.get("switchDetailsItem") as SwitchDetailsItem?
                } else {
                    throw UnsupportedOperationException(SwitchDetailsItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __switchDetailsItem = null
            }
            return ApartmentAboutSpaceFragmentArgs(__apartment, __topSearchHeaderItem,
                    __switchDetailsItem)
        }
    }
}
