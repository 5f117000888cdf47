/*
 * Koin definition function that creates ProfileRepositoryImpl from seven dependencies, each
 * resolved by its declared parameter type.
 */
package app.di

import io.galrerio.rentals.refactor.api.repository.ProfileRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileRepositoryFactory: Function2<Scope, ParametersHolder, ProfileRepositoryImpl> {
    override fun invoke(scope: Scope, it: ParametersHolder): ProfileRepositoryImpl {
        // Every dependency listed here must be registered in Koin, or resolution fails when this
        // repository is first requested.
        return ProfileRepositoryImpl(
            context = scope.get(),
            userUtilService = scope.get(),
            tokenManager = scope.get(),
            profileApiService = scope.get(),
            billingApiService = scope.get(),
            settingsService = scope.get(),
            apiMangoPayService = scope.get()
        )
    }
}
