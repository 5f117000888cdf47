package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentLocationItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import java.io.Serializable

/**
 * The keys below must match the destination's argument names. ApartmentDetailsShortItem is stored
 * under "apartmentDetails" here, not under "apartment" as in the other actions.
 */
data class ActionOpenLocation(
    val topSearchHeaderItem: TopSearchHeaderItem,
    val apartmentDetails: ApartmentDetailsShortItem,
    val apartmentLocation: ApartmentLocationItem,
    val switchDetailsItem: SwitchDetailsItem?,
) : NavDirections {
    override val actionId = R.id.action_open_location
    override val arguments: Bundle
        get() = Bundle().also {
        // The branch is chosen from the declared class, so it is the same on every call.
        // Parcelable is tested first, so a class that implements both is stored as Parcelable.
        when {
            Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) -> {
                it.putParcelable("topSearchHeaderItem", topSearchHeaderItem as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) -> {
                it.putSerializable("topSearchHeaderItem", topSearchHeaderItem as Serializable)
            }
            else -> {
                // Only the non-null arguments reach a throwing else. A type that can't go into a
                // Bundle stops the navigation when the arguments are read.
                throw UnsupportedOperationException(
                    TopSearchHeaderItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

        when {
            Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java) -> {
                it.putParcelable("apartmentDetails", apartmentDetails as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java) -> {
                it.putSerializable("apartmentDetails", apartmentDetails as Serializable)
            }
            else -> {
                throw UnsupportedOperationException(
                    ApartmentDetailsShortItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

        when {
            Parcelable::class.java.isAssignableFrom(ApartmentLocationItem::class.java) -> {
                it.putParcelable("apartmentLocation", apartmentLocation as Parcelable)
            }
            Serializable::class.java.isAssignableFrom(ApartmentLocationItem::class.java) -> {
                it.putSerializable("apartmentLocation", apartmentLocation as Serializable)
            }
            else -> {
                throw UnsupportedOperationException(
                    ApartmentLocationItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

        when {
            // This block has no else. A type that is neither Parcelable nor Serializable would
            // leave this key out without error. A null value is still written under the key.
            Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java) -> {
                it.putParcelable("switchDetailsItem", switchDetailsItem as Parcelable?)
            }
            Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java) -> {
                it.putSerializable("switchDetailsItem", switchDetailsItem as Serializable?)
            }
        }
    }
}
