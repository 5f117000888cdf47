/*
 * Builds a HostListingEditViewModel from the HostListingData given as the first injection
 * parameter and resolves nothing from Koin.
 */
package app.di

import app.properties.HostListingEditViewModel
import io.galrerio.rentals.refactor.data.host.HostListingData
import org.koin.core.definition.Definition

val HostListingSummaryViewModelDefinition: Definition<HostListingEditViewModel> = {
    val (data: HostListingData) = it
    HostListingEditViewModel(listingData = data)
}
