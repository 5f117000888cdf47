/*
 * Describes the location navigation action with three required items and an optional
 * SwitchDetailsItem. The arguments getter serialises them into a fresh Bundle. The class replaces
 * the generated hashCode and toString so both list the header, apartment details, location and
 * switch item in that order. Equality is still the data-class one over the constructor parameters,
 * and since the same four fields feed both, equal objects keep equal hashes.
 */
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

data class ActionOpenLocation(
        val apartmentLocation: ApartmentLocationItem,
        val apartmentDetails: ApartmentDetailsShortItem,
        val topSearchHeaderItem: TopSearchHeaderItem,
        val switchDetailsItem: SwitchDetailsItem?
) : NavDirections {
    override val actionId: Int = R.id.action_open_location

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // The required fields are cast to non-null Parcelable or Serializable. Each of the three
        // non-null types must implement one of them, or the getter throws.
        if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
            result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
            result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable)
        } else {
            throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
            result.putParcelable("apartmentDetails", this.apartmentDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
            result.putSerializable("apartmentDetails", this.apartmentDetails as Serializable)
        } else {
            throw UnsupportedOperationException(ApartmentDetailsShortItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ApartmentLocationItem::class.java)) {
            result.putParcelable("apartmentLocation", this.apartmentLocation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ApartmentLocationItem::class.java)) {
            result.putSerializable("apartmentLocation", this.apartmentLocation as Serializable)
        } else {
            throw UnsupportedOperationException(ApartmentLocationItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Only this nullable item lacks an else branch. If its type implements neither interface,
        // the key is left out and no exception is raised.
        if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
            result.putParcelable("switchDetailsItem", this.switchDetailsItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
            result.putSerializable("switchDetailsItem", this.switchDetailsItem as Serializable?)
        }
        return result
    }

    // Hashing starts from the header item, not from the constructor's first parameter
    override fun hashCode(): Int {
        // This is a standard 31-multiplier fold. With header, details and location hashing to 1, 2
        // and 3 and no switch item, the result is ((1*31+2)*31+3)*31+0 = 31806.
        var result = topSearchHeaderItem.hashCode()
        result = 31 * result + apartmentDetails.hashCode()
        result = 31 * result + apartmentLocation.hashCode()
        result = 31 * result + (switchDetailsItem?.hashCode() ?: 0)
        return result
    }

    /**
     * The output follows hashCode's field order, which differs from the constructor's, so the
     * printed order does not match the order in which the object is created.
     */
    override fun toString(): String =
            "ActionOpenLocation(topSearchHeaderItem=" + topSearchHeaderItem + ", apartmentDetails=" + apartmentDetails +
                    ", apartmentLocation=" + apartmentLocation + ", switchDetailsItem=" + switchDetailsItem + ")"
}
