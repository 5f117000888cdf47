/*
 * Describes the navigation action to the host-properties score destination, with the same single
 * header-item argument and key as the host-properties action. Only the action id differs, so
 * choosing the wrong class sends the same Bundle to the other screen.
 */
package app.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import java.io.Serializable

data class GlobalToHostPropertiesScore(
    val apartmentDetailsHeaderItem: ApartmentDetailsHeaderItem
) : NavDirections {
    override val actionId = R.id.globalToHostPropertiesScore

    override val arguments: Bundle
        get() = Bundle().apply {
            // The branch depends only on the header item's class, so it is fixed for the lifetime
            // of the build. A class implementing neither interface fails every time arguments is
            // read, not just for some values.
            if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                this.putParcelable("apartmentDetailsHeaderItem", apartmentDetailsHeaderItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                this.putSerializable("apartmentDetailsHeaderItem", apartmentDetailsHeaderItem as Serializable)
            } else {
                throw UnsupportedOperationException(ApartmentDetailsHeaderItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
