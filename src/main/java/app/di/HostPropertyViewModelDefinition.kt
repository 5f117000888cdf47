/*
 * Builds a PropertiesScoreViewModel from the ApartmentDetailsHeaderItem passed as the first
 * injection parameter and a repository resolved from Koin.
 */
package app.di

import app.properties.PropertiesScoreViewModel
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import org.koin.core.definition.Definition

val HostPropertyViewModelDefinition: Definition<PropertiesScoreViewModel> = {
    val (item: ApartmentDetailsHeaderItem) = it
    PropertiesScoreViewModel(
        headerItem = item,
        repository = get()
    )
}
