package app.di

import app.viewmodel.HostContactUsViewModel

/**
 * Definition for [HostContactUsViewModel]; its single dependency is resolved through get().
 */
internal val HostViewModelDefinition2: Definition<HostContactUsViewModel> = {
    HostContactUsViewModel(get())
}
