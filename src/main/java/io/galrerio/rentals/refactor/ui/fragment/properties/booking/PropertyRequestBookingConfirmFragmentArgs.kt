/*
 * Holds the required review reason for the confirm fragment and rebuilds it from a navigation
 * argument bundle. fromBundle sets the bundle's class loader so the stored reason can be
 * unmarshalled. It then reads requestReason only when ReviewReason is Parcelable or Serializable.
 * A missing key, a null value or an unsupported type each throws instead of producing args.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.host.ReviewReason
import java.io.Serializable

data class PropertyRequestBookingConfirmFragmentArgs(
    val requestReason: ReviewReason
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PropertyRequestBookingConfirmFragmentArgs {
            bundle.setClassLoader(PropertyRequestBookingConfirmFragmentArgs::class.java.classLoader)
            val __requestReason : ReviewReason?
            if (bundle.containsKey("requestReason")) {
                if (Parcelable::class.java.isAssignableFrom(ReviewReason::class.java) ||
                            Serializable::class.java.isAssignableFrom(ReviewReason::class.java)) {
                    __requestReason = bundle.get("requestReason") as ReviewReason?
                } else {
                    throw UnsupportedOperationException(ReviewReason::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the field is non-null.
                if (__requestReason == null) {
                    throw IllegalArgumentException("Argument \"requestReason\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestReason\" is missing and does not have an android:defaultValue")
            }
            return PropertyRequestBookingConfirmFragmentArgs(__requestReason)
        }
    }
}
