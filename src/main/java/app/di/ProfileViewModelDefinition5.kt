/*
 * Builds a ProfileConfirmEmailViewModel from the ProfileRepository and UserUtilService found in
 * the scope, and ignores any parameters passed.
 */
package app.di

import app.profile.settings.UserUtilService
import app.viewmodel.ProfileConfirmEmailViewModel
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val profileViewModel5: (Scope, ParametersHolder) -> ProfileConfirmEmailViewModel = { scope, _ ->
    ProfileConfirmEmailViewModel(
        profileRepository = scope.get<ProfileRepository>(),
        userUtils = scope.get<UserUtilService>()
    )
}
