/*
 * Navigation direction that carries an apartment item, a search header item and an optional switch
 * item to the to_apartment_space action. Each read of arguments builds a new Bundle and stores
 * each item as Parcelable if its class implements Parcelable, else as Serializable. It throws for
 * a required item whose class is neither. equals, hashCode and toString cover all three items.
 */
package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import java.io.Serializable

class ToApartmentSpace(
    val apartment: ApartmentDetailsShortItem,
    val topSearchHeaderItem: TopSearchHeaderItem,
    val switchDetailsItem: SwitchDetailsItem?
) : NavDirections {
    override val actionId: Int = R.id.to_apartment_space
    override val arguments: Bundle
        get () {
            val result = Bundle()
            // The test is on the declared class, not the runtime object, so the same branch is
            // taken for every instance, and the cast that follows cannot fail for a non-null
            // value.
            if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                result.putParcelable("apartment", this.apartment as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                result.putSerializable("apartment", this.apartment as Serializable)
            } else {
                throw UnsupportedOperationException(ApartmentDetailsShortItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable)
            } else {
                throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
                // The nullable cast lets an absent switch item be stored as null under its key. If
                // its class were neither type, the key would simply be left out with no exception.
                result.putParcelable("switchDetailsItem", this.switchDetailsItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
                result.putSerializable("switchDetailsItem", this.switchDetailsItem as Serializable?)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison, so an instance of any other class never equals this one.
        if (other?.javaClass != javaClass) return false

        other as ToApartmentSpace

        if (apartment != other.apartment) return false
        if (topSearchHeaderItem != other.topSearchHeaderItem) return false
        if (switchDetailsItem != other.switchDetailsItem) return false

        return true
    }

    override fun hashCode(): Int {
        // A null switch item adds 0 to the hash.
        var result = apartment.hashCode()
        result = 31 * result + topSearchHeaderItem.hashCode()
        result = 31 * result + (switchDetailsItem?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ToApartmentSpace(apartment=$apartment, topSearchHeaderItem=$topSearchHeaderItem, switchDetailsItem=$switchDetailsItem)"
    }
}
