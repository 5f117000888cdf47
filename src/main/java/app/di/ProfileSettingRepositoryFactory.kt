/*
 * Builds a ProfileSettingRepositoryImpl around the AuthRepository resolved from the Koin scope;
 * parameters are ignored.
 */
package app.di

import app.profile.settings.AuthRepository
import io.galrerio.rentals.refactor.api.repository.ProfileSettingRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProfileSettingRepositoryFactory: Scope.(ParametersHolder) -> ProfileSettingRepositoryImpl = {
    ProfileSettingRepositoryImpl(get<AuthRepository>())
}
