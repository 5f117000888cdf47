/*
 * Builds a HostContactUsViewModel from one dependency that Koin resolves by type.
 */
package app.di

import app.viewmodel.HostContactUsViewModel
import org.koin.core.definition.Definition

internal val HostViewModelDefinition2: Definition<HostContactUsViewModel> = {
    HostContactUsViewModel(get())
}
