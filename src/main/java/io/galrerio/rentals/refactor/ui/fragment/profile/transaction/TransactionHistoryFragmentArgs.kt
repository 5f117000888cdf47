/*
 * Reads the history screen's single argument back out of a navigation Bundle. The key
 * "apartmentDetailsHeaderItem" must be present, but its value may be null.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.transaction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import java.io.Serializable

data class TransactionHistoryFragmentArgs(
    val apartmentDetailsHeaderItem: ApartmentDetailsHeaderItem?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionHistoryFragmentArgs {
            // The class loader is set before any read so Parcelable or Serializable values of app
            // classes can be unmarshalled.
            bundle.classLoader = TransactionHistoryFragmentArgs::class.java.classLoader
            val __apartmentDetailsHeaderItem : ApartmentDetailsHeaderItem?
            if (bundle.containsKey("apartmentDetailsHeaderItem")) {
                // The check uses the declared class, so the outcome is the same for every bundle.
                if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                    // A stored null stays null because the cast target is nullable.
                    __apartmentDetailsHeaderItem = bundle.get("apartmentDetailsHeaderItem") as ApartmentDetailsHeaderItem?
                } else {
                    throw UnsupportedOperationException(ApartmentDetailsHeaderItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The key is missing entirely here, which is distinct from a key holding null, and
                // since there is no default the read fails.
                throw IllegalArgumentException("Required argument \"apartmentDetailsHeaderItem\" is missing and does not have an android:defaultValue")
            }
            return TransactionHistoryFragmentArgs(__apartmentDetailsHeaderItem)
        }
    }
}
