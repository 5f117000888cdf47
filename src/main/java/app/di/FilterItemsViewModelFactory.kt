/*
 * Builds a PropertyTypeSelectViewModel whose only dependency, a FilterItemsRepository, comes from
 * the Koin scope; caller parameters are not read.
 */
package app.di

import io.galrerio.rentals.refactor.api.repository.FilterItemsRepository
import app.host.landing.PropertyTypeSelectViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FilterItemsViewModelFactory :
    Function2<Scope, ParametersHolder, PropertyTypeSelectViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PropertyTypeSelectViewModel {
        // This lookup throws if no FilterItemsRepository is registered in the scope.
        val filterItemsRepository = scope.get<FilterItemsRepository>()
        return PropertyTypeSelectViewModel(filterRepository = filterItemsRepository)
    }
}
