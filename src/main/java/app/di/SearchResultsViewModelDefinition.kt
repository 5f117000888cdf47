/*
 * Builds an ApartmentAvailabilityViewModel from three injection parameters in a fixed order: the
 * listing id String, a TopSearchHeaderItem, and then a Boolean that sets useBlockedSelection.
 * Passing them in a different order breaks the typed destructuring.
 */
package app.di

import app.booking.ApartmentAvailabilityViewModel
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import org.koin.core.definition.Definition

val SearchResultsViewModelDefinition: Definition<ApartmentAvailabilityViewModel> = {
    val (aptId: String, item: TopSearchHeaderItem, fromEdit: Boolean) = it

    ApartmentAvailabilityViewModel(
        listingId = aptId,
        item = item,
        apartmentRepository = get(),
        userUtilService = get(),
        useBlockedSelection = fromEdit
    )
}
