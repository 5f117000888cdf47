/*
 * Describes one navigation step to the review-trip destination, carrying the apartment, search
 * header, registration flag and optional switch and deep-link details. The navigation library
 * receives them as an action id plus a Bundle; each read of arguments builds a fresh Bundle,
 * storing each value under a key equal to its property name.
 */
package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import io.galrerio.rentals.refactor.ui.util.DeepLinkApartment
import java.io.Serializable

data class ActionOpenReviewTrip(
    val apartment: ApartmentDetailsShortItem,
    val topSearchHeaderItem: TopSearchHeaderItem,
    val noRegistrationFlow: Boolean,
    val switchDetails: SwitchDetailsItem?,
    val deepLinkApartment: DeepLinkApartment?,
) : NavDirections {
    /**
     * This navigation action resource id is paired with the arguments bundle below when this
     * object is passed to navigate.
     */
    override val actionId = R.id.action_open_review_trip
    override val arguments: Bundle
        get() = Bundle().also {
        when {
            // The checks inspect the declared class, not the runtime value, so each when takes the
            // same branch for every instance. Parcelable is tried first and wins if the class
            // implements both.
            Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java) -> {
                it.putParcelable("apartment", apartment as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java) -> {
                it.putSerializable("apartment", apartment as Serializable)
            }
            else -> {
                // The apartment and header are required, so a class that is neither Parcelable nor
                // Serializable fails when the bundle is built instead of being left out.
                throw UnsupportedOperationException(
                    ApartmentDetailsShortItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

        when {
            Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) -> {
                it.putParcelable("topSearchHeaderItem", topSearchHeaderItem as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) -> {
                it.putSerializable("topSearchHeaderItem", topSearchHeaderItem as Serializable)
            }
            else -> {
                throw UnsupportedOperationException(
                    TopSearchHeaderItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

        it.putBoolean("noRegistrationFlow", noRegistrationFlow)

        when {
            // A null value is still written under its key, but a class of neither type leaves the
            // key out with no error, unlike the required fields above.
            Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java) -> {
                it.putParcelable("switchDetails", switchDetails as Parcelable?)
            }
            Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java) -> {
                it.putSerializable("switchDetails", switchDetails as Serializable?)
            }
        }

        when {
            Parcelable::class.java.isAssignableFrom(DeepLinkApartment::class.java) -> {
                it.putParcelable("deepLinkApartment", deepLinkApartment as Parcelable?)
            }
            Serializable::class.java.isAssignableFrom(DeepLinkApartment::class.java) -> {
                it.putSerializable("deepLinkApartment", deepLinkApartment as Serializable?)
            }
        }
    }
}
