/*
 * Builds a HostLandingMapViewModel from the HostRepository and MapListingRepository resolved from
 * the Koin scope, in that positional order; parameters are ignored.
 */
package app.di

import app.host.landing.HostLandingMapViewModel
import io.galrerio.rentals.refactor.api.repository.HostRepository
import io.galrerio.rentals.refactor.api.repository.MapListingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val MapListingViewModelFactory2: Scope.(ParametersHolder) -> HostLandingMapViewModel = {
    HostLandingMapViewModel(get<HostRepository>(), get<MapListingRepository>())
}
