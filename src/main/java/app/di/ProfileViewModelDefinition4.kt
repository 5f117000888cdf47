/*
 * Builds a ProfileAuthViewModel from the scoped ProfileRepository and UserUtilService, passed by
 * position in that order. The caller's parameters are not used.
 */
package app.di

import app.profile.settings.UserUtilService
import app.viewmodel.ProfileAuthViewModel
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileViewModelDefinition4 : Function2<Scope, ParametersHolder, ProfileAuthViewModel> {
    override fun invoke(it: Scope, p2: ParametersHolder): ProfileAuthViewModel {
        return ProfileAuthViewModel(
            it.get<ProfileRepository>(),
            it.get<UserUtilService>(),
        )
    }
}
