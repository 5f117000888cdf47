/*
 * Holds the single required argument of the properties details destination, read from a navigation
 * Bundle. fromBundle is the entry point. It first checks that the "apartmentDetailsHeaderItem" key
 * is present, then that the declared type is Parcelable or Serializable, then that the stored
 * value is non-null. A failed check throws, with an exception type and message that name the
 * failure. equals, hashCode and toString use only the one value.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import java.io.Serializable

public class PropertiesDetailsFragmentArgs(
    public val apartmentDetailsHeaderItem: ApartmentDetailsHeaderItem
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PropertiesDetailsFragmentArgs {
            // The class loader is set before any read, so Parcelable values in the bundle are
            // unparceled with this class's loader.
            bundle.classLoader = PropertiesDetailsFragmentArgs::class.java.classLoader
            val __apartmentDetailsHeaderItem : ApartmentDetailsHeaderItem?
            if (bundle.containsKey("apartmentDetailsHeaderItem")) {
                if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)
                        ||
                        Serializable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java))
                        {
                    // bundle.get returns the raw stored value and the cast admits null. A key that
                    // is present but holds null gets past containsKey and is then rejected on the
                    // next line.
                    __apartmentDetailsHeaderItem = bundle.get("apartmentDetailsHeaderItem") as ApartmentDetailsHeaderItem?
                    if (__apartmentDetailsHeaderItem == null) {
                        throw IllegalArgumentException("Argument \"apartmentDetailsHeaderItem\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ApartmentDetailsHeaderItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is a separate error from a stored null, and each has its own
                // message.
                throw IllegalArgumentException("Required argument \"apartmentDetailsHeaderItem\" is missing and does not have an android:defaultValue")
            }
            return PropertiesDetailsFragmentArgs(__apartmentDetailsHeaderItem)
        }
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is PropertiesDetailsFragmentArgs) return false

        if (this.apartmentDetailsHeaderItem != other.apartmentDetailsHeaderItem) return false

        return true
    }

    /**
     * Uses only the item's hash, consistent with equals comparing that one field.
     */
    public override fun hashCode(): Int = apartmentDetailsHeaderItem.hashCode()

    public override fun toString(): String =
            "PropertiesDetailsFragmentArgs(apartmentDetailsHeaderItem=$apartmentDetailsHeaderItem)"
}
