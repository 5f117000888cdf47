/*
 * Carries the single offerId navigation argument and rebuilds it from a Bundle. A missing key and
 * a key that holds null both throw IllegalArgumentException, each with its own message, so no
 * instance is ever built without an offerId.
 */
package app.booking.nav

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments class to access argument bundle for Booking Await fragment
 */
data class BookingAwaitFragmentArgs(
    val offerId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingAwaitFragmentArgs {
            // The class loader is set before any read, so unparcelling uses this class's loader.
            bundle.classLoader = BookingAwaitFragmentArgs::class.java.classLoader
            if (bundle.containsKey("offerId")) {
                val offerId = bundle.getString("offerId")
                    ?: throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
                return BookingAwaitFragmentArgs(offerId)
            } else {
                throw IllegalArgumentException(
                    "Required argument \"offerId\" is missing and does not have an android:defaultValue"
                )
            }
        }
    }
}
