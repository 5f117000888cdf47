/*
 * Reads the search filter screen's navigation arguments back out of a Bundle. The search header
 * item is required and is checked for null. The two screen-origin flags are optional and default
 * to false.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.io.Serializable

data class SearchFilterFragmentArgs(
    val topSearchHeaderItem: TopSearchHeaderItem,
    val fromMapScreen: Boolean = false,
    val fromSearchScreen: Boolean = false,
    ) : NavArgs {
    companion object {
        @Suppress("NAME_SHADOWING")
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFilterFragmentArgs {
            // The class loader is set first so that custom Parcelable or Serializable values can
            // be unpacked from the Bundle.
            bundle.setClassLoader(SearchFilterFragmentArgs::class.java.classLoader)
            var topSearchHeaderItem_ : TopSearchHeaderItem
            if (bundle.containsKey("topSearchHeaderItem")) {
                // The class check runs before the value is read. A key present with a null value
                // throws IllegalArgumentException, and so does a missing key.
                if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                    topSearchHeaderItem_ = 
                        bundle.get("topSearchHeaderItem") as TopSearchHeaderItem?
                        ?:
                        throw IllegalArgumentException("Argument \"topSearchHeaderItem\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topSearchHeaderItem\" is missing and does not have an android:defaultValue")
            }
            // An absent key leaves the flag false. A present key is read with getBoolean, which
            // itself falls back to false.
            var fromMapScreen : Boolean = false
            if (bundle.containsKey("fromMapScreen")) {
                fromMapScreen = bundle.getBoolean("fromMapScreen")
            }
            var fromSearchScreen : Boolean = false
            if (bundle.containsKey("fromSearchScreen")) {
                fromSearchScreen = bundle.getBoolean("fromSearchScreen")
            }
            return SearchFilterFragmentArgs(topSearchHeaderItem_, fromMapScreen, fromSearchScreen)
        }
    }
}
