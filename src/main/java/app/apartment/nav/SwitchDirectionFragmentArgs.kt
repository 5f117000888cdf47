/*
 * Holds the single required navigation argument, a SwitchResultItem, and rebuilds it from a
 * Bundle. fromBundle throws IllegalArgumentException when the key is missing or when it maps to
 * null.
 */
package app.apartment.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.SwitchResultItem
import java.io.Serializable

public data class SwitchDirectionFragmentArgs(
    public val switchItem: SwitchResultItem
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SwitchDirectionFragmentArgs {
            bundle.setClassLoader(SwitchDirectionFragmentArgs::class.java.classLoader)
            val __switchItem : SwitchResultItem?
            if (bundle.containsKey("switchItem")) {
                // The check is made on the declared class, so the cast below throws
                // ClassCastException if the stored value has another type.
                if (Parcelable::class.java.isAssignableFrom(SwitchResultItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(SwitchResultItem::class.java)) {
                    __switchItem = bundle.get("switchItem") as SwitchResultItem?
                } else {
                    // This branch is reached only when SwitchResultItem is neither Parcelable nor
                    // Serializable.
                    throw UnsupportedOperationException(SwitchResultItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but null gets its own message, separate from the
                // missing-key case.
                if (__switchItem == null) {
                    throw IllegalArgumentException("Argument \"switchItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"switchItem\" is missing and does not have an android:defaultValue")
            }
            return SwitchDirectionFragmentArgs(__switchItem)
        }
    }
}
