/*
 * Builds SearchResultMapViewModel, imported under the alias MapSearchResultViewModel, from the
 * scoped MapListingRepository alone. Call parameters are not read.
 */
package app.di

import app.viewmodel.SearchResultMapViewModel as MapSearchResultViewModel
import io.galrerio.rentals.refactor.api.repository.MapListingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MapListingViewModelDefinition : Function2<Scope, ParametersHolder, MapSearchResultViewModel> {
    override fun invoke(it: Scope, p2: ParametersHolder): MapSearchResultViewModel {
        return MapSearchResultViewModel(
            it.get<MapListingRepository>(),
        )
    }
}
