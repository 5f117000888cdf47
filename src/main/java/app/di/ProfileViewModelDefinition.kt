/*
 * Builds ProfileEditViewModel, resolving all four constructor arguments from the Koin scope by
 * their parameter types.
 */
package app.di

import app.viewmodel.ProfileEditViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProfileViewModelDefinition: Scope.(ParametersHolder) -> ProfileEditViewModel = {
    ProfileEditViewModel(
        get(),
        get(),
        get(),
        get()
    )
}
