/*
 * Builds a PropertiesSuggestedLocationViewModel from a coordinate String passed as the first
 * parameter and the HostRepository resolved from the scope.
 */
package app.di

import app.properties.PropertiesSuggestedLocationViewModel
import io.galrerio.rentals.refactor.api.repository.HostRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val HostViewModelFactory: Scope.(ParametersHolder) -> PropertiesSuggestedLocationViewModel = { parameterHolder ->
    val (coord: String) = parameterHolder
    PropertiesSuggestedLocationViewModel(coord, get<HostRepository>())
}
