/*
 * Creates a ProfileSettingsListViewModel for a given list type and takes both of its repositories
 * from the scope.
 */
package app.di

import app.viewmodel.ProfileSettingsListViewModel
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.api.repository.ProfileSettingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The destructuring reads the first parameter passed in as an Int, so callers must supply the list
 * type.
 */
val profileSettingsViewModel: (Scope, ParametersHolder) -> ProfileSettingsListViewModel = { scope, (listType: Int) ->
    ProfileSettingsListViewModel(
        settingListType = listType,
        settingListRepository = scope.get<ProfileSettingRepository>(),
        profileRepository = scope.get<ProfileRepository>()
    )
}
