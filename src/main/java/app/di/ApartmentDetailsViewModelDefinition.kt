package app.di

import app.properties.PropertiesMenuViewModel
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import org.koin.core.definition.Definition

/**
 * Definition for [PropertiesMenuViewModel]
 *
 */
internal val ApartmentDetailsViewModelDefinition: Definition<PropertiesMenuViewModel> = {
        (
            apartmentDetailsItemData: ApartmentDetailsHeaderItem
        ),
    ->
    PropertiesMenuViewModel(
        apartmentDetailsItemData,
        get(),
        get(),
        get()
    )
}
