/*
 * Builds a HostIntroViewModel with two Koin-resolved arguments: the first passed by position, the
 * second by name.
 */
package app.di

import app.host.landing.HostIntroViewModel
import org.koin.core.definition.Definition

val ProfileViewModelDefinition2: Definition<HostIntroViewModel> = {
    HostIntroViewModel(
        get(),
        userUtilService = get()
    )
}
