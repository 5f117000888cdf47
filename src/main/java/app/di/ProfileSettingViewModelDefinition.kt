/*
 * Builds a ProfileSettingsViewModel from the ProfileSettingRepository resolved in the scope.
 * Parameters supplied at injection are not read, so that repository is the view model's only
 * input.
 */
package app.di

import app.viewmodel.ProfileSettingsViewModel
import io.galrerio.rentals.refactor.api.repository.ProfileSettingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileSettingViewModelDefinition : Function2<Scope, ParametersHolder, ProfileSettingsViewModel> {
    override fun invoke(it: Scope, params: ParametersHolder): ProfileSettingsViewModel {
        return ProfileSettingsViewModel(
            it.get<ProfileSettingRepository>(),
        )
    }
}
