/*
 * Navigation directions to the beds type detail destination, carrying the selected bedroom item
 * together with its allotment. Both go into one bundle under their property names. Each is encoded
 * separately, by whichever of Parcelable or Serializable its class implements.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.host.Allotment
import io.galrerio.rentals.refactor.data.host.AllotmentBedroomsItem
import java.io.Serializable

data class ToPropertyDetailTypeBedsAction(
    val allotmentBedroomsItem: AllotmentBedroomsItem,
    val allotment: Allotment,
) : NavDirections {
    override val actionId: Int = R.id.toPropertyDetailTypeBeds

    override val arguments: Bundle
        get() {
            // One bundle holds both entries, and a fresh one is built on each read of arguments.
            val result = Bundle()
            // Parcelable is tried first, so a class implementing both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(AllotmentBedroomsItem::class.java)) {
                result.putParcelable("allotmentBedroomsItem", this.allotmentBedroomsItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AllotmentBedroomsItem::class.java)) {
                result.putSerializable("allotmentBedroomsItem", this.allotmentBedroomsItem as Serializable)
            } else {
                throw UnsupportedOperationException(
                    AllotmentBedroomsItem::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The same rule applies to the allotment. If either class supports neither interface,
            // the exception is thrown and no bundle is returned.
            if (Parcelable::class.java.isAssignableFrom(Allotment::class.java)) {
                result.putParcelable("allotment", this.allotment as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Allotment::class.java)) {
                result.putSerializable("allotment", this.allotment as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Allotment::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ToPropertyDetailTypeBeds(allotmentBedroomsItem=$allotmentBedroomsItem, allotment=$allotment)"
}
