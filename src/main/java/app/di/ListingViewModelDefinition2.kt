package app.di

import app.ui.ListingViewModel

/**
 * Definition for [ListingViewModel]; both constructor arguments are resolved through get().
 */
internal val ListingViewModelDefinition2: Definition<ListingViewModel> = {
    ListingViewModel(get(), get())
}
