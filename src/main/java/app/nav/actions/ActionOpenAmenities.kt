/*
 * Carries the arguments for the amenities navigation action: a required AmenitiesSectionItem and
 * three nullable companions. Reading arguments turns each field into a Bundle entry, choosing
 * putParcelable or putSerializable according to what the declared class implements. It throws if
 * any of the first three types implements neither.
 */
package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.AmenitiesSectionItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import java.io.Serializable

data class ActionOpenAmenities(
        val amenities: AmenitiesSectionItem,
        val apartment: ApartmentDetailsShortItem?,
        val topSearchHeaderItem: TopSearchHeaderItem?,
        val switchDetails: SwitchDetailsItem?
) : NavDirections {
    override val actionId: Int = R.id.action_open_amenities

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AmenitiesSectionItem::class.java)) {
            result.putParcelable("amenities", this.amenities as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AmenitiesSectionItem::class.java)) {
            result.putSerializable("amenities", this.amenities as Serializable)
        } else {
            throw UnsupportedOperationException(AmenitiesSectionItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null apartment still takes a branch and is stored as a null value under its key,
        // because the nullable cast lets null through.
        if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
            result.putParcelable("apartment", this.apartment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
            result.putSerializable("apartment", this.apartment as Serializable?)
        } else {
            throw UnsupportedOperationException(ApartmentDetailsShortItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same rule applies to topSearchHeaderItem: a null value becomes a null entry, not a
        // missing key.
        if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
            result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
            result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable?)
        } else {
            throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the fields above, this one has no throwing branch. If SwitchDetailsItem were
        // neither Parcelable nor Serializable, the switchDetails key would simply be absent from
        // the Bundle.
        if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
            result.putParcelable("switchDetails", this.switchDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
            result.putSerializable("switchDetails", this.switchDetails as Serializable?)
        }
        return result
    }
}
