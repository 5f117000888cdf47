/*
 * Reads the navigation arguments from a Bundle into a data class with one nullable
 * FilterSelectItem; the key must be present even though its value may be null.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.search.FilterSelectItem
import java.io.Serializable

data class KindOfPlaceListingFragmentArgs(
    val filterSelectItem: FilterSelectItem?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KindOfPlaceListingFragmentArgs {
            // Lets the Bundle find the app's classes when it unparcels the stored value.
            bundle.classLoader = KindOfPlaceListingFragmentArgs::class.java.classLoader
            val __filterSelectItem: FilterSelectItem?

            if (bundle.containsKey("filterSelectItem")) {
                // Checks the class, not the value, so every call gives the same result; a
                // FilterSelectItem that is neither Parcelable nor Serializable throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(FilterSelectItem::class.java)
                    || Serializable::class.java.isAssignableFrom(FilterSelectItem::class.java)
                ) {
                    // A stored null gives null arguments; a value of some other type makes the
                    // cast throw ClassCastException.
                    __filterSelectItem = bundle.get("filterSelectItem") as FilterSelectItem?
                } else {
                    throw UnsupportedOperationException(
                        FilterSelectItem::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // An absent key throws, since no default value exists.
                throw IllegalArgumentException("Required argument \"filterSelectItem\" is missing and does not have an android:defaultValue")
            }
            return KindOfPlaceListingFragmentArgs(__filterSelectItem)
        }
    }
}
