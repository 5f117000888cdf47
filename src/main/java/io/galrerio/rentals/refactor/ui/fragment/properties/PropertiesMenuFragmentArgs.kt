/*
 * Rebuilds the menu fragment's single required argument, the apartment header item, from a
 * navigation bundle, throwing rather than producing a partial object.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import java.io.Serializable

data class PropertiesMenuFragmentArgs(
    val apartmentDetailsHeaderItem: ApartmentDetailsHeaderItem,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PropertiesMenuFragmentArgs {
            // Set before reading, so the bundle can unpack the app's own classes with this class
            // loader.
            bundle.classLoader = PropertiesMenuFragmentArgs::class.java.classLoader
            val apartmentDetailsHeaderItem: ApartmentDetailsHeaderItem?
            if (bundle.containsKey("apartmentDetailsHeaderItem")) {
                // Checks the declared type, not the stored value. The read is allowed only if
                // ApartmentDetailsHeaderItem is Parcelable or Serializable; otherwise
                // UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)
                ) {
                    apartmentDetailsHeaderItem = bundle.get("apartmentDetailsHeaderItem") as ApartmentDetailsHeaderItem?
                } else {
                    throw UnsupportedOperationException(
                        ApartmentDetailsHeaderItem::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected just like a missing key,
                // both with IllegalArgumentException.
                if (apartmentDetailsHeaderItem == null) {
                    throw IllegalArgumentException("Argument \"apartmentDetailsHeaderItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"apartmentDetailsHeaderItem\" is missing and does not have an android:defaultValue")
            }
            return PropertiesMenuFragmentArgs(apartmentDetailsHeaderItem)
        }
    }
}
