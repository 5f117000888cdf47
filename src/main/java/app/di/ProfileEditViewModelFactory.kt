package app.di

import app.viewmodel.ProfileSettingsApiListWithParamViewModel
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object ProfileEditViewModelFactory :
    (Scope, DefinitionParameters) -> ProfileSettingsApiListWithParamViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ProfileSettingsApiListWithParamViewModel {
        // Positional: the SearchApiType first, then the search String. Passing the String first fails here,
        // since each value is checked against its declared type.
        val (param: ProfileSettingsApiListWithParamViewModel.SearchApiType, searchParam: String) = parameters
        return app.viewmodel.ProfileSettingsApiListWithParamViewModel(
            param,
            searchParam,
            scope.get<ProfileRepository>()
        )
    }

}
