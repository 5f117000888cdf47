/*
 * Builds a ListingViewModel, with Koin resolving both constructor arguments by type.
 */
package app.di

import app.ui.ListingViewModel
import org.koin.core.definition.Definition

internal val ListingViewModelDefinition2: Definition<ListingViewModel> = {
    ListingViewModel(get(), get())
}
