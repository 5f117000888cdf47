/*
 * Describes the navigation action R.id.toPrice, which carries a single ApartmentDetailsHeaderItem.
 * arguments stores it under "apartmentDetailsHeaderItem", the same key ActionToDetail uses. equals
 * and hashCode compare only that item.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import java.io.Serializable

public class ActionToPrice(
    public val apartmentDetailsHeaderItem: ApartmentDetailsHeaderItem
) : NavDirections {
    public override val actionId: Int = R.id.toPrice

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class at every read. If neither interface applies,
            // the read throws UnsupportedOperationException instead of returning a Bundle.
            if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                result.putParcelable("apartmentDetailsHeaderItem",
                        this.apartmentDetailsHeaderItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                result.putSerializable("apartmentDetailsHeaderItem",
                        this.apartmentDetailsHeaderItem as Serializable)
            } else {
                throw UnsupportedOperationException(ApartmentDetailsHeaderItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionToPrice) return false

        if (this.apartmentDetailsHeaderItem != other.apartmentDetailsHeaderItem) return false

        return true
    }

    /**
     * Uses only the item's hash, matching equals, which compares that one field.
     */
    public override fun hashCode(): Int = apartmentDetailsHeaderItem.hashCode()

    public override fun toString(): String =
            "ToPrice(apartmentDetailsHeaderItem=$apartmentDetailsHeaderItem)"
}
