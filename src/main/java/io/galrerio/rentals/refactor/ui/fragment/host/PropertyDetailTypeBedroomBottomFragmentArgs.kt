/*
 * Holds the single argument for the bedroom bottom sheet and rebuilds it from a navigation Bundle.
 * fromBundle reads the item as a Parcelable or Serializable, depending on which the item type
 * implements. It throws when the key is missing, the value is null, or the type is neither kind.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.host.AllotmentBedroomsItem
import java.io.Serializable

data class PropertyDetailTypeBedroomBottomFragmentArgs(
    val allotmentBedroomsItem: AllotmentBedroomsItem,
) :
    NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): io.galrerio.rentals.refactor.ui.fragment.host.PropertyDetailTypeBedroomBottomFragmentArgs {
            // The class loader is set before reading so the Bundle can unmarshal the custom item
            // class.
            bundle.classLoader =
                io.galrerio.rentals.refactor.ui.fragment.host.PropertyDetailTypeBedroomBottomFragmentArgs::class.java.classLoader
            // A missing key fails here through require. A key that is present but holds null fails
            // later, with its own message.
            require(bundle.containsKey("allotmentBedroomsItem")) {
                "Required argument \"allotmentBedroomsItem\" is missing and does not have an android:defaultValue"
            }
            return io.galrerio.rentals.refactor.ui.fragment.host.PropertyDetailTypeBedroomBottomFragmentArgs(
                allotmentBedroomsItem = when {
                    // Parcelable is checked first, so a type implementing both is read as a
                    // Parcelable.
                    Parcelable::class.java.isAssignableFrom(AllotmentBedroomsItem::class.java) -> {
                        bundle.getParcelable<Parcelable>("allotmentBedroomsItem") as AllotmentBedroomsItem?
                            ?: throw IllegalArgumentException("Argument \"allotmentBedroomsItem\" is marked as non-null but was passed a null value.")
                    }
                    Serializable::class.java.isAssignableFrom(AllotmentBedroomsItem::class.java) -> {
                        bundle.getSerializable("allotmentBedroomsItem") as AllotmentBedroomsItem?
                            ?: throw IllegalArgumentException("Argument \"allotmentBedroomsItem\" is marked as non-null but was passed a null value.")
                    }
                    else -> throw UnsupportedOperationException(AllotmentBedroomsItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            )
        }
    }
}
