/*
 * Builds a ProfileSessionsViewModel from the ProfileRepository and UserUtilService resolved from
 * the Koin scope; passed parameters are not read.
 */
package app.di

import app.profile.settings.UserUtilService
import app.viewmodel.ProfileSessionsViewModel
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProfileSecondaryViewModelFactory: Scope.(ParametersHolder) -> ProfileSessionsViewModel = {
    ProfileSessionsViewModel(get<ProfileRepository>(), get<UserUtilService>())
}
