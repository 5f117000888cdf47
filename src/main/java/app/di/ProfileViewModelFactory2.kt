/*
 * Constructs a ProfilePayoutCountryViewModel with the ProfileRepository singleton from
 * RepositoryModule, and ignores any definition parameters.
 */
package app.di

import app.viewmodel.ProfilePayoutCountryViewModel
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object ProfileViewModelFactory2 :
    (Scope, DefinitionParameters) -> ProfilePayoutCountryViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ProfilePayoutCountryViewModel {
        // Each call creates a new view model; only the repository is a shared instance.
        return app.viewmodel.ProfilePayoutCountryViewModel(
            scope.get<ProfileRepository>()
        )
    }

}
