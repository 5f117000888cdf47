/*
 * Builds a PropertiesSleepingViewModel for one listing: the HostListingData comes from the
 * caller's first parameter, while the host repository and user service come from the Koin scope.
 */
package app.di

import app.properties.PropertiesSleepingViewModel
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.repository.HostRepository
import io.galrerio.rentals.refactor.data.host.HostListingData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val HostListingViewModelFactory2: Scope.(ParametersHolder) -> PropertiesSleepingViewModel = { parameterHolder ->
    val (listingData: HostListingData) = parameterHolder
    PropertiesSleepingViewModel(listingData, repository = get<HostRepository>(), userUtilService = get<UserUtilService>())
}
