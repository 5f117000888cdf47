/*
 * Builds a ProfileLegalViewModel whose only dependency is the scoped ProfileRepository. Any call
 * parameters passed by the caller are ignored.
 */
package app.di

import app.viewmodel.ProfileLegalViewModel
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileEditViewModelDefinition2 :
    Function2<Scope, ParametersHolder, ProfileLegalViewModel> {
    override fun invoke(it: Scope, params: ParametersHolder): ProfileLegalViewModel {
        return ProfileLegalViewModel(it.get<ProfileRepository>())
    }
}
