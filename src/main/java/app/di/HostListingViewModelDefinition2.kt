/*
 * Builds a HostListingViewModel from the HostListingData that the caller passes as the first Koin
 * parameter.
 */
package app.di

import app.viewmodel.HostListingViewModel
import io.galrerio.rentals.refactor.data.host.HostListingData
import org.koin.core.definition.Definition

internal val HostListingViewModelDefinition2: Definition<HostListingViewModel> = {
        (occupancyData:HostListingData),
    ->
    HostListingViewModel(occupancyData)
}
