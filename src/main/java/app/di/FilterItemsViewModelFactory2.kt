/*
 * Builds a FilterItemSelectViewModel whose filter repository is the FilterItemsRepository resolved
 * from the Koin scope; parameters are ignored.
 */
package app.di

import app.viewmodel.FilterItemSelectViewModel
import io.galrerio.rentals.refactor.api.repository.FilterItemsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val FilterItemsViewModelFactory2: Scope.(ParametersHolder) -> FilterItemSelectViewModel = {
    FilterItemSelectViewModel(filterRepository = get<FilterItemsRepository>())
}
