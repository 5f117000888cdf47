/*
 * Builds MainRepositoryImpl with a CacheApiService from the scope as its only dependency; the
 * concrete implementation class is returned, not an interface.
 */
package app.di

import io.galrerio.rentals.refactor.api.repository.MainRepositoryImpl
import io.galrerio.rentals.refactor.api.service.CacheApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainRepositoryProvider : Function2<Scope, ParametersHolder, MainRepositoryImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): MainRepositoryImpl {
        val cacheApiService = scope.get<CacheApiService>()

        return MainRepositoryImpl(cacheApiService = cacheApiService)
    }
}
