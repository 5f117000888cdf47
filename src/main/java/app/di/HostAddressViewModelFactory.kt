/*
 * Builds a HostAddressViewModel from three positional parameters and the HostRepository resolved
 * from the scope.
 */
package app.di

import app.properties.HostAddressViewModel
import io.galrerio.rentals.refactor.api.repository.HostRepository
import io.galrerio.rentals.refactor.data.host.HostAddressFullData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Callers must pass a coordinate String, a HostAddressFullData and a city String at indices 0, 1
 * and 2.
 */
val HostAddressViewModelFactory: Scope.(ParametersHolder) -> HostAddressViewModel = { params ->
    val (coord: String) = params
    val hostAddressFullData = params.get<HostAddressFullData>(1)
    val city = params.get<String>(2)
    HostAddressViewModel(
        coord, hostAddressFullData, city,
        repository = get<HostRepository>()
    )
}
