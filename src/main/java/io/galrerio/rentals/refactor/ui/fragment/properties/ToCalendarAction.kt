/*
 * Describes navigation to the calendar destination carrying one header item; equality and hashing
 * use only that item, and the arguments Bundle is rebuilt on every read.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import java.io.Serializable

class ToCalendarAction(val headerItem: ApartmentDetailsHeaderItem) : NavDirections {
    override val actionId: Int
        get() = R.id.toCalendar

    /**
     * Two actions are equal exactly when their header items are equal, which matches hashCode
     * hashing only the item.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToCalendarAction) return false
        if (headerItem != other.headerItem) return false
        return true
    }

    override fun hashCode(): Int {
        return headerItem.hashCode()
    }

    override fun toString(): String {
        return "ToCalendar(apartmentDetailsHeaderItem=$headerItem)"
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A new Bundle is built each time; Parcelable is tried before Serializable, so a type
            // implementing both is stored as Parcelable, under the key that
            // PropertiesPriceFragmentArgs.fromBundle reads.
            when {
                Parcelable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java) -> result.putParcelable(
                    "apartmentDetailsHeaderItem", this.headerItem as Parcelable
                )

                Serializable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java) -> result.putSerializable(
                    "apartmentDetailsHeaderItem", this.headerItem as Serializable
                )

                else -> throw UnsupportedOperationException(
                    "${ApartmentDetailsHeaderItem::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
