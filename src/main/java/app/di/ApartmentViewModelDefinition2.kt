/*
 * Builds a PromoCodeViewModel, with Koin resolving both constructor arguments by type.
 */
package app.di

import app.viewmodel.PromoCodeViewModel
import org.koin.core.definition.Definition

internal val ApartmentViewModelDefinition2: Definition<PromoCodeViewModel> = {
    PromoCodeViewModel(get(), get())
}
