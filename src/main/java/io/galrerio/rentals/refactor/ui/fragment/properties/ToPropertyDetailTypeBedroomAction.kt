/*
 * Navigation directions to the bedroom type detail destination, passing one required bedroom item
 * as the only argument.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.host.AllotmentBedroomsItem
import java.io.Serializable

data class ToPropertyDetailTypeBedroomAction(
    val allotmentBedroomsItem: AllotmentBedroomsItem
) : NavDirections {
    override val actionId: Int = R.id.toPropertyDetailTypeBedroom

    /**
     * Rebuilt on each read: a new Bundle is created every time, so changes made to it do not stick
     * to this object.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable wins over Serializable when the item type is both. The non-null cast
            // matches the non-null property, unlike the nullable cast used for optional arguments.
            if (Parcelable::class.java.isAssignableFrom(AllotmentBedroomsItem::class.java)) {
                result.putParcelable("allotmentBedroomsItem", this.allotmentBedroomsItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AllotmentBedroomsItem::class.java)) {
                result.putSerializable("allotmentBedroomsItem", this.allotmentBedroomsItem as Serializable)
            } else {
                throw UnsupportedOperationException(
                    AllotmentBedroomsItem::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ToPropertyDetailTypeBedroom(allotmentBedroomsItem=$allotmentBedroomsItem)"
}
