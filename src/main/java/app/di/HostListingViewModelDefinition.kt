/*
 * Builds a PropertiesAmenitiesViewModel around the HostListingData passed as the first injection
 * parameter and resolves its repository and user utility service from Koin.
 */
package app.di

import app.properties.PropertiesAmenitiesViewModel
import io.galrerio.rentals.refactor.data.host.HostListingData
import org.koin.core.definition.Definition

val HostListingViewModelDefinition: Definition<PropertiesAmenitiesViewModel> = {
    val (data: HostListingData) = it
    PropertiesAmenitiesViewModel(
        listing = data,
        repository = get(),
        userUtilService = get()
    )
}
