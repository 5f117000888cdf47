/*
 * Describes navigation to the apartment details screen. It carries one header item, which is
 * packed into a Bundle when the navigation component reads the arguments.
 */
package app.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import java.io.Serializable

data class OpenApartmentDetailsAction2(
    val apartmentHeader: ApartmentDetailsHeaderItem
) : NavDirections {
    override val actionId: Int = R.id.action_open_apartment_details

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks at the header's declared class rather than the instance, so the type
            // fixes the branch. The key apartmentHeader must match the argument name the
            // destination reads.
            if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                result.putParcelable("apartmentHeader", apartmentHeader as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)) {
                result.putSerializable("apartmentHeader", apartmentHeader as Serializable)
            } else {
                // This is thrown only when arguments is read and the header type implements
                // neither interface.
                throw UnsupportedOperationException(ApartmentDetailsHeaderItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String = "ActionOpenApartmentDetails(apartmentHeader=$apartmentHeader)"
}
