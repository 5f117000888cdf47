/*
 * Builds the Bundle for the open-price navigation action from one listing header item. The key is
 * "apartmentDetailsHeaderItem", which is also the key the fromBundle methods of both Args classes
 * here read.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R.id as ViewIds
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import java.io.Serializable

data class OpenPrice(val apartmentDetailsHeaderItem : ApartmentDetailsHeaderItem) :
    NavDirections {
    override val actionId: Int = ViewIds.open_price
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The class test takes the same branch on every call, and Parcelable wins when the
            // class is both. If the class is neither, every read of arguments throws.
            if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                result.putParcelable("apartmentDetailsHeaderItem", this.apartmentDetailsHeaderItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                result.putSerializable("apartmentDetailsHeaderItem", this.apartmentDetailsHeaderItem as Serializable)
            } else {
                throw UnsupportedOperationException(ApartmentDetailsHeaderItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
