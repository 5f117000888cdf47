/*
 * Builds an ApartmentDetailsHeaderViewModel from the header item passed as the first injection
 * parameter, plus a trips repository resolved from Koin.
 */
package app.di

import app.details.ApartmentDetailsHeaderViewModel
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import org.koin.core.definition.Definition

val ApartmentDetailsHeaderViewModelDefinition: Definition<ApartmentDetailsHeaderViewModel> = {
    val (item: ApartmentDetailsHeaderItem) = it

    ApartmentDetailsHeaderViewModel(
        item = item,
        tripsRepository = get()
    )
}
