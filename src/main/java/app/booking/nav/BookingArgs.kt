/*
 * Reads the booking screen's arguments from a navigation Bundle: the listing and the search must
 * be present and non-null, while the switch, the deep-link listing, the promo code and the
 * no-registration flag may be missing and take defaults.
 */
package app.booking.nav

import android.os.Bundle
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import io.galrerio.rentals.refactor.ui.util.DeepLinkApartment

/**
 * The booking screen's arguments, under the keys the booking actions write (ActionOpenBooking,
 * ActionBooking): the listing and the search are required, the rest optional.
 */
data class BookingArgs(
    val apartment: ApartmentDetailsShortItem,
    val topSearchHeaderItem: TopSearchHeaderItem,
    val noRegistrationFlow: Boolean = false,
    val switchDetails: SwitchDetailsItem? = null,
    val deepLinkApartment: DeepLinkApartment? = null,
    val promoCode: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingArgs {
            // The class loader must be set before reading, or the parcelable listing and search
            // items could not be unparcelled.
            bundle.setClassLoader(BookingArgs::class.java.classLoader)
            val apartment = required<ApartmentDetailsShortItem>(bundle, "apartment")
            val topSearchHeaderItem = required<TopSearchHeaderItem>(bundle, "topSearchHeaderItem")
            // Missing optional keys give false for the flag and null for the others; a value of
            // the wrong type fails its cast.
            return BookingArgs(
                apartment,
                topSearchHeaderItem,
                bundle.getBoolean("noRegistrationFlow", false),
                bundle.get("switchDetails") as SwitchDetailsItem?,
                bundle.get("deepLinkApartment") as DeepLinkApartment?,
                bundle.getString("promoCode")
            )
        }

        /**
         * A missing key and a null value throw different IllegalArgumentExceptions; inline and
         * reified let the cast to T check the value's actual type.
         */
        private inline fun <reified T> required(bundle: Bundle, key: String): T {
            if (!bundle.containsKey(key)) {
                throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
            }
            return bundle.get(key) as T?
                ?: throw IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")
        }
    }
}
