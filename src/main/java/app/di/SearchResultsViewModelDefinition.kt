package app.di

import app.booking.ApartmentAvailabilityViewModel
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import org.koin.core.definition.Definition

/**
 * Three positional parameters, in order: aptId, TopSearchHeaderItem, then the fromEdit flag.
 * Callers must pass them in exactly this order.
 */
val SearchResultsViewModelDefinition: Definition<ApartmentAvailabilityViewModel> = {
    val (aptId: String, item: TopSearchHeaderItem, fromEdit: Boolean) = it

    ApartmentAvailabilityViewModel(
        aptId = aptId,
        topSearchHeaderItem = item,
        aptRepository = get(),
        userUtil = get(),
        fromEdit = fromEdit
    )
}
