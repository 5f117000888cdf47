/*
 * Builds a LandingViewModel around the SearchRepository resolved from the Koin scope; parameters
 * are ignored.
 */
package app.di

import app.viewmodel.LandingViewModel
import io.galrerio.rentals.refactor.api.repository.SearchRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SearchViewModelFactory: Scope.(ParametersHolder) -> LandingViewModel = {
    LandingViewModel(get<SearchRepository>())
}
