/*
 * Creates a PreviewDetailViewModel whose apartment repository is resolved from the Koin scope.
 */
package app.di

import app.viewmodel.PreviewDetailViewModel
import org.koin.core.definition.Definition

val ApartmentViewModelDefinition: Definition<PreviewDetailViewModel> = {
    PreviewDetailViewModel(
        repositoryApartment = get()
    )
}
