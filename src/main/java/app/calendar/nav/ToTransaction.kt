/*
 * Directions to the transaction destination, carrying an optional listing header under the key
 * apartmentDetailsHeaderItem. Each read of arguments builds a new Bundle.
 */
package app.calendar.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import java.io.Serializable

data class ToTransaction(val apartmentDetailsHeaderItem: ApartmentDetailsHeaderItem?) : NavDirections {
    /**
     * This getter returns the id on each read rather than storing it in a field as the other
     * directions do; the value does not change.
     */
    public override val actionId: Int
        get() = R.id.toTransaction

    public override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The value may be null, but the check is on the class. A null header is still stored
            // as a null entry under the key. The exception is thrown when the class implements
            // neither interface, regardless of the value.
            if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                result.putParcelable("apartmentDetailsHeaderItem", this.apartmentDetailsHeaderItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                result.putSerializable("apartmentDetailsHeaderItem", this.apartmentDetailsHeaderItem as Serializable?)
            } else {
                throw UnsupportedOperationException(ApartmentDetailsHeaderItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
