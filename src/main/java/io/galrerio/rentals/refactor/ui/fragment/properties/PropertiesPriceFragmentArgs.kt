/*
 * Rebuilds the price screen's navigation argument from a Bundle: one non-null header item under
 * the key "apartmentDetailsHeaderItem", the same key ToCalendarAction writes.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import java.io.Serializable

data class PropertiesPriceFragmentArgs(
        val apartmentDetailsHeaderItem: ApartmentDetailsHeaderItem
    ) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PropertiesPriceFragmentArgs {
            // The class loader is set first so a parcelled or serialized header item can be
            // rebuilt with this app's classes when it is read.
            bundle.classLoader = PropertiesPriceFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("apartmentDetailsHeaderItem")) {
                throw IllegalArgumentException("Required argument \"apartmentDetailsHeaderItem\" is missing and does not have an android:defaultValue")
            }
            val headerItem = when {
                // The type check looks at the declared class, so it gives the same result on every
                // call; for a Parcelable or Serializable type the stored value is read and cast,
                // and a stored null becomes null here and is rejected below.
                !Parcelable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java) && !Serializable::class.java.isAssignableFrom(
                    ApartmentDetailsHeaderItem::class.java
                ) ->
                    throw UnsupportedOperationException(
                        "${ApartmentDetailsHeaderItem::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                else -> bundle.get("apartmentDetailsHeaderItem") as ApartmentDetailsHeaderItem?
            }
            if (headerItem == null) {
                throw IllegalArgumentException("Argument \"apartmentDetailsHeaderItem\" is marked as non-null but was passed a null value.")
            }
            return PropertiesPriceFragmentArgs(headerItem)
        }
    }
}
