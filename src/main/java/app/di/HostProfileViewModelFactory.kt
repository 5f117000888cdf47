/*
 * Builds a PropertiesSleepingTypeBedroomViewModel from the HostRepository and UserUtilService
 * resolved from the Koin scope, in that positional order; parameters are ignored.
 */
package app.di

import app.profile.settings.UserUtilService
import app.properties.PropertiesSleepingTypeBedroomViewModel
import io.galrerio.rentals.refactor.api.repository.HostRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val HostProfileViewModelFactory: Scope.(ParametersHolder) -> PropertiesSleepingTypeBedroomViewModel = {
    PropertiesSleepingTypeBedroomViewModel(get<HostRepository>(), get<UserUtilService>())
}
