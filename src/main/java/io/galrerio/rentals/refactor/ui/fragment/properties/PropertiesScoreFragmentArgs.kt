/*
 * Restores the score screen's one required argument, the listing header item, from a Bundle
 * through fromBundle. It rejects a missing key, a null value or an unsupported class with an
 * exception instead of returning an object.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import java.io.Serializable

data class PropertiesScoreFragmentArgs(val apartmentDetailsHeaderItem : ApartmentDetailsHeaderItem): NavArgs {

    /** The listing whose score is shown (the name the screen reads). */
    val headerItem: ApartmentDetailsHeaderItem get() = apartmentDetailsHeaderItem

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PropertiesScoreFragmentArgs {
            // Sets the Bundle's class loader first so the app's own classes can be unmarshalled
            // when the value is read.
            bundle.classLoader = PropertiesScoreFragmentArgs::class.java.classLoader
            val __apartmentDetailsHeaderItem : ApartmentDetailsHeaderItem?
            if (bundle.containsKey("apartmentDetailsHeaderItem")) {
                // The class test gives the same result on every call. A value of another type
                // would fail the cast with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java) || Serializable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                    __apartmentDetailsHeaderItem = bundle.get("apartmentDetailsHeaderItem") as ApartmentDetailsHeaderItem?
                    if (__apartmentDetailsHeaderItem == null) {
                        // The key exists but maps to null, so the value is refused even though it
                        // is present.
                        throw IllegalArgumentException("Argument \"apartmentDetailsHeaderItem\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ApartmentDetailsHeaderItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The key is missing entirely, for example when the Bundle is empty, and no
                // default value exists.
                throw IllegalArgumentException("Required argument \"apartmentDetailsHeaderItem\" is missing and does not have an android:defaultValue")
            }
            return PropertiesScoreFragmentArgs(__apartmentDetailsHeaderItem)
        }
    }

}
