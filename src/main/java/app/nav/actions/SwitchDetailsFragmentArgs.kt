/*
 * Holds the two required arguments of the switch details screen and rebuilds them from a Bundle
 * through fromBundle. Each key must be present and non-null, and each value's class must implement
 * Parcelable or Serializable. If any of these fails, fromBundle throws before an object is built.
 * switchItem is checked before topSearchHeaderItem, so when both are missing the error names
 * switchItem.
 */
package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.SwitchResultItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.io.Serializable

public data class SwitchDetailsFragmentArgs(
    public val switchItem: SwitchResultItem,
    public val topSearchHeaderItem: TopSearchHeaderItem
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SwitchDetailsFragmentArgs {
            // The class loader is set first so the Bundle can unmarshal the app's own classes when
            // get reads them.
            bundle.classLoader = SwitchDetailsFragmentArgs::class.java.classLoader
            val __switchItem : SwitchResultItem?
            if (bundle.containsKey("switchItem")) {
                if (Parcelable::class.java.isAssignableFrom(SwitchResultItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(SwitchResultItem::class.java)) {
                    // The nullable cast lets a stored null through so the check below can report
                    // it. A value of another type under this key fails here with
                    // ClassCastException.
                    __switchItem = bundle.get("switchItem") as SwitchResultItem?
                } else {
                    throw UnsupportedOperationException(SwitchResultItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__switchItem == null) {
                    throw IllegalArgumentException(
                            "Argument \"switchItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a key holding null both throw IllegalArgumentException, but
                // with different messages.
                throw IllegalArgumentException("Required argument \"switchItem\" is missing and does not have an android:defaultValue")
            }
            val __topSearchHeaderItem : TopSearchHeaderItem?
            if (bundle.containsKey("topSearchHeaderItem")) {
                if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                    __topSearchHeaderItem = bundle.get("topSearchHeaderItem") as TopSearchHeaderItem?
                } else {
                    throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__topSearchHeaderItem == null) {
                    throw IllegalArgumentException(
                            "Argument \"topSearchHeaderItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topSearchHeaderItem\" is missing and does not have an android:defaultValue")
            }
            // Both locals are non-null here, because every null path above has thrown.
            return SwitchDetailsFragmentArgs(__switchItem, __topSearchHeaderItem)
        }
    }
}
