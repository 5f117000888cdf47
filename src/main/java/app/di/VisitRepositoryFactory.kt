/*
 * Koin definition function that creates the concrete VisitRepositoryImpl, resolving its user util
 * service and listing API service by type from the scope.
 */
package app.di

import io.galrerio.rentals.refactor.api.repository.VisitRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VisitRepositoryFactory : Function2<Scope, ParametersHolder, VisitRepositoryImpl> {
    override fun invoke(scope: Scope, it: ParametersHolder): VisitRepositoryImpl {
        return VisitRepositoryImpl(
            userUtilService = scope.get(),
            listingApiService = scope.get(),
        )
    }
}
