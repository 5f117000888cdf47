/*
 * Builds a SearchHomeViewModel from three scoped dependencies: SearchRepository, UserUtilService
 * and ApartmentRepository, in that positional order. Call parameters are ignored, so the view
 * model depends only on these bindings.
 */
package app.di

import app.profile.settings.UserUtilService
import app.viewmodel.SearchHomeViewModel
import io.galrerio.rentals.refactor.api.repository.ApartmentRepository
import io.galrerio.rentals.refactor.api.repository.SearchRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SearchViewModelDefinition2 : Function2<Scope, ParametersHolder, SearchHomeViewModel> {
    override fun invoke(it: Scope, p2: ParametersHolder): SearchHomeViewModel {
        return SearchHomeViewModel(
            it.get<SearchRepository>(),
            it.get<UserUtilService>(),
            it.get<ApartmentRepository>(),
        )
    }
}
