/*
 * Creates a HostMethodViewModel whose repository and user utility service both come from Koin.
 */
package app.di

import app.host.landing.HostMethodViewModel
import org.koin.core.definition.Definition

val HostViewModelDefinition: Definition<HostMethodViewModel> = {
    HostMethodViewModel(
        repository = get(),
        userUtilService = get()
    )
}
