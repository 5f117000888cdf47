/*
 * Builds a SignUpViewModel from a ProfileRepository and a UserUtilService, both resolved from the
 * scope; no caller parameters are read.
 */
package app.di

import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import app.verify.SignUpViewModel
import app.profile.settings.UserUtilService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileViewModelFactory: Function2<Scope, ParametersHolder, SignUpViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SignUpViewModel {
        // The two lookups do not depend on each other, but each throws if its type is not
        // registered.
        val repository = scope.get<ProfileRepository>()
        val tracker = scope.get<UserUtilService>()
        return SignUpViewModel(
            profileRepository = repository,
            userUtils = tracker,
        )
    }
}
