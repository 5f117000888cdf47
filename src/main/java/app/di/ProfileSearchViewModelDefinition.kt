/*
 * Builds a RegisterViewModel from a String parameter the caller supplies plus one resolved
 * dependency.
 */
package app.di

import app.viewmodel.RegisterViewModel
import org.koin.core.definition.Definition

internal val ProfileSearchViewModelDefinition: Definition<RegisterViewModel> = {
        (events: String),
    ->
    RegisterViewModel(events, get())
}
