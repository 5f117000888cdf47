/*
 * Navigation direction to the to_gallery action, carrying a search header item, an apartment item,
 * an optional switch item and two int positions. Each read of arguments builds a new Bundle: each
 * item is stored as Parcelable if its class implements Parcelable, else as Serializable, and the
 * two required items throw if they are neither. The positions are added as ints under their own
 * keys. Equality and hashing use all five values.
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

class ToGallery(
    val topSearchHeaderItem: TopSearchHeaderItem,
    val apartmentDetails: ApartmentDetailsShortItem,
    val switchDetailsItem: SwitchDetailsItem?,
    val position: Int,
    val switchPosition: Int
) : NavDirections {
    override val actionId: Int = R.id.to_gallery
    override val arguments: Bundle
        get () {
            val result = Bundle()
            // The branch depends only on the item's declared class, so it is the same for every
            // instance.
            if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable)
            } else {
                throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                result.putParcelable("apartmentDetails", this.apartmentDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                result.putSerializable("apartmentDetails", this.apartmentDetails as Serializable)
            } else {
                throw UnsupportedOperationException(ApartmentDetailsShortItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
                // The nullable cast stores an absent switch item as null, and no exception is
                // raised for it in either branch.
                result.putParcelable("switchDetailsItem", this.switchDetailsItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
                result.putSerializable("switchDetailsItem", this.switchDetailsItem as Serializable?)
            }
            // Positions are stored as given, with no range check.
            result.putInt("position", this.position)
            result.putInt("switchPosition", this.switchPosition)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a ToGalleryDirection with the same values is not equal to this.
        if (other?.javaClass != javaClass) return false

        other as ToGallery

        if (topSearchHeaderItem != other.topSearchHeaderItem) return false
        if (apartmentDetails != other.apartmentDetails) return false
        if (switchDetailsItem != other.switchDetailsItem) return false
        if (position != other.position) return false
        if (switchPosition != other.switchPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = topSearchHeaderItem.hashCode()
        result = 31 * result + apartmentDetails.hashCode()
        // A null switch item adds 0, and the positions then join the hash as raw ints.
        result = 31 * result + (switchDetailsItem?.hashCode()
            ?: 0)
        result = 31 * result + position
        result = 31 * result + switchPosition
        return result
    }

    override fun toString(): String {
        return "ToGallery(topSearchHeaderItem=$topSearchHeaderItem, apartmentDetails=$apartmentDetails, switchDetailsItem=$switchDetailsItem, position=$position, switchPosition=$switchPosition)"
    }
}
