/*
 * Builds a VerifyTypeViewModel from the ProfileRepository and UserUtilService resolved from the
 * Koin scope, ignoring passed parameters.
 */
package app.di

import app.profile.settings.UserUtilService
import app.verify.VerifyTypeViewModel
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProfileEditViewModelFactory2: Scope.(ParametersHolder) -> VerifyTypeViewModel = {
    VerifyTypeViewModel(get<ProfileRepository>(), get<UserUtilService>())
}
