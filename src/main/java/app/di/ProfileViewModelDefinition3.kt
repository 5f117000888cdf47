/*
 * Builds a ProfileUserViewModel, with Koin resolving both constructor arguments by type.
 */
package app.di

import app.viewmodel.ProfileUserViewModel
import org.koin.core.definition.Definition

internal val ProfileViewModelDefinition3: Definition<ProfileUserViewModel> = {
    ProfileUserViewModel(get(), get())
}
