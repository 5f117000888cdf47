/*
 * Builds MainViewModel with five constructor arguments, each resolved from the Koin scope by its
 * declared type.
 */
package app.di

import app.viewmodel.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val MainViewModelDefinition: Scope.(ParametersHolder) -> MainViewModel = {
    MainViewModel(
        get(),
        get(),
        get(),
        get(),
        get()
    )
}
