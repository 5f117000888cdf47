/*
 * Creates an EmptyViewModel each time the definition runs, with no dependencies.
 */
package app.di

import app.viewmodel.EmptyViewModel
import org.koin.core.definition.Definition

val EmptyViewModelDefinition: Definition<EmptyViewModel> = {
    EmptyViewModel()
}
