/*
 * Builds a ProfileTrustVerificationViewModel from the ProfileRepository and UserUtilService
 * resolved from the Koin scope; passed parameters are not read.
 */
package app.di

import app.profile.settings.UserUtilService
import app.viewmodel.ProfileTrustVerificationViewModel
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProfileViewModelFactory4: Scope.(ParametersHolder) -> ProfileTrustVerificationViewModel = {
    ProfileTrustVerificationViewModel(get<ProfileRepository>(), get<UserUtilService>())
}
