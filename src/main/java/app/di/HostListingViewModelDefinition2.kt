package app.di

import app.viewmodel.HostListingViewModel
import io.galrerio.rentals.refactor.data.host.HostListingData

/**
 * Definition for [HostListingViewModel]; the caller must pass the [HostListingData] parameter.
 */
internal val HostListingViewModelDefinition2: Definition<HostListingViewModel> = {
        (occupancyData:HostListingData),
    ->
    HostListingViewModel(occupancyData)
}
