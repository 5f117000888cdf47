/*
 * Records a visit to a switch pair by sending both listing ids, the check-out of the switch's
 * first apartment and the current search header to the repository.
 */
package app.booking

import io.galrerio.rentals.refactor.data.SwitchResultItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem

class VisitSwitchJob(
    private val viewModel: SwitchDetailsViewModel,
    private val apartment: ApartmentDetailsShortItem,
    private val otherApartment: ApartmentDetailsShortItem,
    private val switchResult: SwitchResultItem
) {
    suspend fun run() {
        // If the switch's first apartment has no check-out, run returns before the repository is
        // called.
        apartment.apartmentHeader.listingId.let { listingId ->
            otherApartment.apartmentHeader.listingId.let { otherListingId ->
                viewModel.apartmentRepository.visitSwitchDetails(
                    listingId,
                    otherListingId,
                    switchResult.firstApartment().checkOut ?: return,
                    viewModel.currentSearchHeader
                )
            }
        }
    }
}
