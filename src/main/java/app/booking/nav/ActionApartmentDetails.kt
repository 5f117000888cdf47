package app.booking.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem

/**
 * From the booking screen back to the listing's details (Booking2023Fragment.openApartmentDetails):
 * the details screen takes the listing's header and the search; a switch opens its first stay.
 */
data class ActionApartmentDetails(
    val apartment: ApartmentDetailsShortItem,
    val topSearchHeaderItem: TopSearchHeaderItem,
    val switchDetails: SwitchDetailsItem?
) : NavDirections {
    override val actionId: Int = R.id.action_open_apartment_details

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("apartmentHeader", (switchDetails?.firstApartmentDetails() ?: apartment).apartmentHeader)
            putParcelable("topSearchHeaderItem", topSearchHeaderItem)
        }
}
