/*
 * Builds a HostLandingViewModel from the host repository, apartment repository and user service
 * resolved from the Koin scope, passed positionally in that order; parameters are ignored.
 */
package app.di

import app.profile.settings.UserUtilService
import app.viewmodel.HostLandingViewModel
import io.galrerio.rentals.refactor.api.repository.ApartmentRepository
import io.galrerio.rentals.refactor.api.repository.HostRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val HostApartmentViewModelFactory: Scope.(ParametersHolder) -> HostLandingViewModel = {
    HostLandingViewModel(get<HostRepository>(), get<ApartmentRepository>(), get<UserUtilService>())
}
