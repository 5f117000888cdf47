/*
 * Builds SocketRepositoryImpl from six scoped dependencies; the last two are named explicitly as
 * UserUtilService and TokenManager, and the first four are inferred from the constructor.
 */
package app.di

import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.TokenManager
import io.galrerio.rentals.refactor.api.repository.SocketRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SocketRepositoryDefinition: Scope.(ParametersHolder) -> SocketRepositoryImpl = {
    SocketRepositoryImpl(
        get(),
        get(),
        get(),
        get(),
        get<UserUtilService>(),
        get<TokenManager>()
    )
}
