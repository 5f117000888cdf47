/*
 * Describes the navigation action to the host-properties destination, carrying one required header
 * item in the arguments Bundle. The item is stored as Parcelable or as Serializable, depending on
 * which interface its declared class implements. If its class implements neither, reading
 * arguments throws.
 */
package app.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import java.io.Serializable

data class GlobalToHostProperties(
    val apartmentDetailsHeaderItem: ApartmentDetailsHeaderItem
) : NavDirections {
    override val actionId = R.id.globalToHostProperties

    override val arguments: Bundle
        get() = Bundle().apply {
            // The check is on the declared class, not the runtime object, so every call takes the
            // same branch. Parcelable is tried first, so it wins when the class implements both.
            if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                this.putParcelable("apartmentDetailsHeaderItem", apartmentDetailsHeaderItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                this.putSerializable("apartmentDetailsHeaderItem", apartmentDetailsHeaderItem as Serializable)
            } else {
                throw UnsupportedOperationException(ApartmentDetailsHeaderItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
