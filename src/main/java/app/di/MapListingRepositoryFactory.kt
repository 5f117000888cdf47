/*
 * Koin definition function that creates the concrete MapListingRepositoryImpl, resolving its geo
 * API service by type from the scope.
 */
package app.di

import io.galrerio.rentals.refactor.api.repository.MapListingRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapListingRepositoryFactory : Function2<Scope, ParametersHolder, MapListingRepositoryImpl> {
    override fun invoke(scope: Scope, it: ParametersHolder): MapListingRepositoryImpl {
        return MapListingRepositoryImpl(
            geoApiService = scope.get(),
        )
    }
}
