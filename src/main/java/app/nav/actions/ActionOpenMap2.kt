/*
 * Describes a navigation to the destination bound to action_open_map. It carries an apartment
 * location, apartment details, a search header item and an optional switch item. The arguments
 * getter packs these into a fresh Bundle on every read, choosing Parcelable or Serializable
 * storage from each field's declared class. hashCode mixes the same four values that the data
 * class equality compares.
 */
package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import com.karta.R
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentLocationItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import java.io.Serializable

data class ActionOpenMap2(
    val apartmentLocation: ApartmentLocationItem,
    val apartmentDetails: ApartmentDetailsShortItem,
    val topSearchHeaderItem: TopSearchHeaderItem,
    val switchDetailsItem: SwitchDetailsItem?
) : NavDirections {
    /**
     * When this object is passed to a NavController, this resource id is looked up in the
     * navigation graph. The graph must define an action with this id that is reachable from the
     * current destination.
     */
    override val actionId: Int = R.id.action_open_map

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the declared class, not on the runtime value, so every call takes
            // the same branch. Parcelable wins when a type implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable)
            } else {
                throw UnsupportedOperationException(
                    TopSearchHeaderItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                result.putParcelable("apartmentDetails", this.apartmentDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                result.putSerializable("apartmentDetails", this.apartmentDetails as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ApartmentDetailsShortItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(ApartmentLocationItem::class.java)) {
                result.putParcelable("apartmentLocation", this.apartmentLocation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ApartmentLocationItem::class.java)) {
                result.putSerializable("apartmentLocation", this.apartmentLocation as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ApartmentLocationItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // Unlike the three required fields, this nullable one has no throwing branch. A null
            // value is stored as a null entry under the key, and if the type implemented neither
            // interface the key would simply be absent.
            if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
                result.putParcelable("switchDetailsItem", this.switchDetailsItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
                result.putSerializable("switchDetailsItem", this.switchDetailsItem as Serializable?)
            }
            return result
        }

    // Hashes the fields in the same order as toString lists them
    override fun hashCode(): Int {
        // Folds with the 31 multiplier. For example, field hashes 1, 2, 3 and a null switch item
        // give ((1*31+2)*31+3)*31+0 = 31806. Larger values wrap around on Int overflow.
        var result = topSearchHeaderItem.hashCode()
        result = 31 * result + apartmentDetails.hashCode()
        result = 31 * result + apartmentLocation.hashCode()
        return 31 * result + (switchDetailsItem?.hashCode() ?: 0)
    }

    override fun toString() =
        "ActionOpenMap(topSearchHeaderItem=$topSearchHeaderItem, apartmentDetails=$apartmentDetails, apartmentLocation=$apartmentLocation, switchDetailsItem=$switchDetailsItem)"
}
