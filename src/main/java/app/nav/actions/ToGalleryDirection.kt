/*
 * Navigation direction to the to_gallery action with the same five values, Bundle keys and storing
 * rules as ToGallery. Each read of arguments builds a fresh Bundle, with Parcelable tried before
 * Serializable for each item. It throws only for a required item whose class is neither type. The
 * two int positions are added last, and equality and hashing use all five values.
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

class ToGalleryDirection(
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
            // The branch is chosen from the declared class, so it is fixed for every instance.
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
                // The nullable cast lets an absent switch item be stored as null rather than
                // failing.
                result.putParcelable("switchDetailsItem", this.switchDetailsItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
                result.putSerializable("switchDetailsItem", this.switchDetailsItem as Serializable?)
            }
            // Positions are written unchecked, under the keys position and switchPosition.
            result.putInt("position", this.position)
            result.putInt("switchPosition", this.switchPosition)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality requires this exact class, so a ToGallery holding the same values is never
        // equal to it.
        if (other?.javaClass != javaClass) return false

        other as ToGalleryDirection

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
        // A null switch item adds 0 before both positions are mixed in with the factor 31.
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
