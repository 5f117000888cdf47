package searchnav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem

/**
 * Opens a listing from an item shown beside the search results; the listing screen's search header
 * keeps its default (none).
 */
data class ToListingDirections(val apartmentHeader: ApartmentDetailsHeaderItem) : NavDirections {
    override val actionId: Int = R.id.action_open_apartment_details

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("apartmentHeader", apartmentHeader) }
}
