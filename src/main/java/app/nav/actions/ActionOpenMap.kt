/*
 * Holds the arguments for the map navigation action: the same four fields as the location action,
 * bound to a different action id. Reading arguments builds a new Bundle each time, storing each
 * object as Parcelable if its declared class allows, otherwise as Serializable. For the three
 * required types it throws if neither applies. hashCode and toString are written out by hand in
 * header, details, location, switch order, while equality stays data-class generated over the
 * constructor parameters.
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

data class ActionOpenMap(
        val apartmentLocation: ApartmentLocationItem,
        val apartmentDetails: ApartmentDetailsShortItem,
        val topSearchHeaderItem: TopSearchHeaderItem,
        val switchDetailsItem: SwitchDetailsItem?
) : NavDirections {
    override val actionId: Int = R.id.action_open_map

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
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
        // The optional switch item is the only field without a throw. A null value is stored as a
        // null entry, and an unsupported type would leave the key missing.
        if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
            result.putParcelable("switchDetailsItem", this.switchDetailsItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
            result.putSerializable("switchDetailsItem", this.switchDetailsItem as Serializable?)
        }
        return result
    }

    // Hashing starts from the header item, not from the constructor's first parameter
    override fun hashCode(): Int {
        // Every field that equals compares also feeds the hash, so equal instances always get
        // equal hashes. A null switch item adds 0, so an action with no switch item hashes the
        // same as one whose switch item hashes to 0.
        var result = topSearchHeaderItem.hashCode()
        result = 31 * result + apartmentDetails.hashCode()
        result = 31 * result + apartmentLocation.hashCode()
        result = 31 * result + (switchDetailsItem?.hashCode() ?: 0)
        return result
    }

    /**
     * Mirrors hashCode's ordering, so the printed output puts the header first rather than the
     * location as in the constructor.
     */
    override fun toString(): String =
            "ActionOpenMap(topSearchHeaderItem=" + topSearchHeaderItem + ", apartmentDetails=" + apartmentDetails +
                    ", apartmentLocation=" + apartmentLocation + ", switchDetailsItem=" + switchDetailsItem + ")"
}
