/*
 * Describes one navigation to the screen registered as R.id.open_breakdown_price, carrying an
 * apartment, a search header item and two optional values. A navigation component reads actionId
 * to pick the destination and arguments to get the values, so the Bundle keys must match the
 * argument names the destination expects. equals and hashCode compare and combine the same four
 * properties, so two instances built from equal values are interchangeable. The values are fixed
 * at construction and never changed.
 */
package app.directions

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import java.io.Serializable

class OpenBreakdownPrice2(
    val apartment: ApartmentDetailsShortItem,
    val topSearchHeaderItem: TopSearchHeaderItem,
    val backgroundUri: Uri?,
    val switchDetailsItem: SwitchDetailsItem?
) : NavDirections {
    override val actionId: Int = R.id.open_breakdown_price

    override fun hashCode(): Int {
        // Classic 31-multiplier fold in the same property order as equals; each null optional
        // contributes 0.
        var result = apartment.hashCode()
        result = 31 * result + topSearchHeaderItem.hashCode()
        result = 31 * result + (backgroundUri?.hashCode() ?: 0)
        result = 31 * result + (switchDetailsItem?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OpenBreakdownPrice(apartment=$apartment, topSearchHeaderItem=$topSearchHeaderItem, backgroundUri=$backgroundUri, switchDetailsItem=$switchDetailsItem)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as OpenBreakdownPrice2

        if (apartment != other.apartment) return false
        if (topSearchHeaderItem != other.topSearchHeaderItem) return false
        if (backgroundUri != other.backgroundUri) return false
        if (switchDetailsItem != other.switchDetailsItem) return false

        return true
    }

    /**
     * A getter with no backing field: every read builds and returns a new Bundle, so changes to a
     * returned Bundle never reach this object.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test is on the declared class, not on the stored value, so the branch taken is
            // the same for every instance; a type that is both Parcelable and Serializable is
            // stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                result.putParcelable("apartment", this.apartment as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                result.putSerializable("apartment", this.apartment as Serializable?)
            } else {
                throw UnsupportedOperationException(ApartmentDetailsShortItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putSerializable("topSearchHeaderItem", this.topSearchHeaderItem as Serializable?)
            } else {
                throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
                result.putParcelable("switchDetailsItem", this.switchDetailsItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
                result.putSerializable("switchDetailsItem", this.switchDetailsItem as Serializable?)
            }
            // Uri implements Parcelable, so this branch is the one taken; a null backgroundUri is
            // still written, leaving the key present with a null value.
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putParcelable("backgroundUri", this.backgroundUri as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putSerializable("backgroundUri", this.backgroundUri as Serializable?)
            } else {
                throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
