/*
 * Navigation directions for opening the amenities screen: actionId names the graph action, and
 * arguments packs the four fields into a Bundle under fixed string keys. Each field is stored as
 * Parcelable or Serializable, chosen by testing its declared class rather than the runtime value.
 * Only the secondary constructor reaches the private one, so apartment and topSearchHeaderItem are
 * always null here.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.AmenitiesSectionItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import java.io.Serializable

data class AmenitiesNavAction private constructor(
    val amenities: AmenitiesSectionItem,
    val apartment: ApartmentDetailsShortItem?,
    val topSearchHeaderItem: TopSearchHeaderItem?,
    val switchDetails: SwitchDetailsItem?,
) : NavDirections {
    // Apartment and search header are not passed by this action
    constructor(amenities: AmenitiesSectionItem, switchDetails: SwitchDetailsItem?) :
        this(amenities, null, null, switchDetails)

    /**
     * The navigation graph in use must define this action for a NavController to resolve it.
     */
    @IdRes
    override val actionId: Int = R.id.action_open_amenities

    /**
     * A new Bundle is built on every read. Fields go in the order amenities, apartment, header,
     * switchDetails. The first class among the first three that is neither Parcelable nor
     * Serializable aborts with UnsupportedOperationException.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            // isAssignableFrom on the class object gives the same branch for every instance, so
            // the cast below cannot fail for a non-null amenities.
            if (Parcelable::class.java.isAssignableFrom(AmenitiesSectionItem::class.java)) {
                putParcelable("amenities", amenities as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AmenitiesSectionItem::class.java)) {
                putSerializable("amenities", amenities as Serializable)
            } else {
                throw UnsupportedOperationException(
                    AmenitiesSectionItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                // The nullable cast lets the null apartment through, so the key holds a null entry
                // rather than being absent.
                putParcelable("apartment", apartment as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                putSerializable("apartment", apartment as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    ApartmentDetailsShortItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                // Same pattern as apartment: the header is null here, and the nullable cast keeps
                // that from throwing.
                putParcelable("topSearchHeaderItem", topSearchHeaderItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                putSerializable("topSearchHeaderItem", topSearchHeaderItem as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    TopSearchHeaderItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
                // switchDetails may be null from the caller, and the nullable cast stores that
                // null as is.
                putParcelable("switchDetails", switchDetails as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
                putSerializable("switchDetails", switchDetails as Serializable?)
            }
        }

    /**
     * Labels the text ActionOpenAmenities instead of the class name and lists all four fields,
     * including the two that are always null.
     */
    override fun toString(): String =
        "ActionOpenAmenities(amenities=" + amenities + ", apartment=" + apartment +
                ", topSearchHeaderItem=" + topSearchHeaderItem + ", switchDetails=" + switchDetails + ")"
}
