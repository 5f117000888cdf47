/*
 * Rebuilds HostLocationFragmentArgs from a navigation Bundle by reading the required
 * topSearchHeaderItem entry. fromBundle either returns a complete object or throws. It throws when
 * the key is missing, when the value is null, or when the item type is neither Parcelable nor
 * Serializable.
 */
package app.host.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.io.Serializable

data class HostLocationFragmentArgs(
    val topSearchHeaderItem: TopSearchHeaderItem
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HostLocationFragmentArgs {
            // The class loader is set before any read so that a Parcelable of an app class can be
            // unmarshalled from the Bundle.
            bundle.classLoader = HostLocationFragmentArgs::class.java.classLoader
            val __topSearchHeaderItem : TopSearchHeaderItem?
            if (bundle.containsKey("topSearchHeaderItem")) {
                if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                    __topSearchHeaderItem = bundle.get("topSearchHeaderItem") as TopSearchHeaderItem?
                } else {
                    throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null still fails here, because the property is
                // non-null.
                if (__topSearchHeaderItem == null) {
                    throw IllegalArgumentException("Argument \"topSearchHeaderItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topSearchHeaderItem\" is missing and does not have an android:defaultValue")
            }
            return HostLocationFragmentArgs(__topSearchHeaderItem)
        }
    }
}
