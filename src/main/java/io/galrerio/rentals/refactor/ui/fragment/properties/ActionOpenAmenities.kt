/*
 * Describes a navigation to the amenities screen for the navigation library, which reads actionId
 * and the arguments Bundle. arguments is rebuilt at each read: each value goes into the Bundle
 * under its own name as a key, filed as Parcelable or Serializable by its declared class. Two of
 * the four values, apartment and topSearchHeaderItem, are not constructor parameters. equals,
 * hashCode and toString cover all four values.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.AmenitiesSectionItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import java.io.Serializable

public class ActionOpenAmenities(
    public val amenities: AmenitiesSectionItem,
    public val switchDetails: SwitchDetailsItem?
) : NavDirections {
    /**
     * Not a constructor parameter: init sets it to null and, being a val, it stays null, so the
     * bundle always carries a null under "apartment".
     */
    public val apartment: ApartmentDetailsShortItem?

    public val topSearchHeaderItem: TopSearchHeaderItem?

    public override val actionId: Int = R.id.action_open_amenities

    init {
        apartment = null
        topSearchHeaderItem = null
    }

    /**
     * A new Bundle is built at every read, so changes to a mutable payload show up in the next
     * read.
     */
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The checks test the declared class, not the runtime object; a class that is neither
            // Parcelable nor Serializable makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(AmenitiesSectionItem::class.java)) {
                result.putParcelable("amenities", this.amenities as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AmenitiesSectionItem::class.java)) {
                result.putSerializable("amenities", this.amenities as Serializable)
            } else {
                throw UnsupportedOperationException(AmenitiesSectionItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                result.putParcelable("apartment", this.apartment as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                result.putSerializable("apartment", this.apartment as Serializable?)
            } else {
                throw UnsupportedOperationException(ApartmentDetailsShortItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putParcelable("topSearchHeaderItem", this.topSearchHeaderItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                result.putSerializable("topSearchHeaderItem",
                        this.topSearchHeaderItem as Serializable?)
            } else {
                throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // This branch has no final else, so if SwitchDetailsItem were neither kind, the
            // "switchDetails" key would be left out instead of throwing.
            if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
                result.putParcelable("switchDetails", this.switchDetails as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
                result.putSerializable("switchDetails", this.switchDetails as Serializable?)
            }
            return result
        }

    /**
     * Compares all four values with equals, including the two that init fixes at null.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionOpenAmenities) return false

        if (this.amenities != other.amenities) return false
        if (this.apartment != other.apartment) return false
        if (this.topSearchHeaderItem != other.topSearchHeaderItem) return false
        if (this.switchDetails != other.switchDetails) return false

        return true
    }

    /**
     * Example with amenities hash 1 and every other value null: 31, then 31 × 31 = 961, then 31 ×
     * 961 = 29791, plus 0 gives 29791.
     */
    public override fun hashCode(): Int {
        var result = 31 * amenities.hashCode()
        result = 31 * (result + (apartment?.hashCode() ?: 0))
        result = 31 * (result + (topSearchHeaderItem?.hashCode() ?: 0))
        result = result + (switchDetails?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String =
            "ActionOpenAmenities(amenities=$amenities, apartment=$apartment, topSearchHeaderItem=${topSearchHeaderItem}, switchDetails=$switchDetails)"
}
