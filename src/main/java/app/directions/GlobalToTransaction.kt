/*
 * Describes the navigation action to the transaction destination. Its only argument is a header
 * item that may be null and defaults to null. The arguments Bundle is rebuilt on each read.
 */
package app.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import java.io.Serializable

data class GlobalToTransaction(
    val apartmentDetailsHeaderItem: ApartmentDetailsHeaderItem? = null
) : NavDirections {
    override val actionId = R.id.globalToTransaction

    override val arguments: Bundle
        get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                // The nullable cast lets null through, so GlobalToTransaction() yields a Bundle
                // with the key mapped to null rather than a missing key. Even a null value still
                // needs a class that implements one of the two interfaces, since the check is on
                // the class.
                this.putParcelable("apartmentDetailsHeaderItem", apartmentDetailsHeaderItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                this.putSerializable("apartmentDetailsHeaderItem", apartmentDetailsHeaderItem as Serializable?)
            } else {
                throw UnsupportedOperationException(ApartmentDetailsHeaderItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
