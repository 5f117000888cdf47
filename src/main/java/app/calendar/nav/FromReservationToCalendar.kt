/*
 * Directions for the fromReservationToCalendar action that pass one apartment header item under
 * the key "apartmentDetailsHeaderItem".
 */
package app.calendar.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import java.io.Serializable

data class FromReservationToCalendar(
    val apartmentDetailsHeaderItem: ApartmentDetailsHeaderItem
) : NavDirections {
    /**
     * The navigation graph action that receives these arguments.
     */
    override val actionId: Int = R.id.fromReservationToCalendar
    override val arguments: Bundle
        @SuppressWarnings("CheckResult")
        get() {
            val result = Bundle()
            // The bundle is rebuilt each time arguments is read. Parcelable is tried before
            // Serializable, judged by class rather than by instance; if the class has neither,
            // reading arguments throws instead of navigating without data.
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
