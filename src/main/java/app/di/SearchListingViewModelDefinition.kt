/*
 * Builds SearchResultViewModel from the scoped SearchListingRepository, UserUtilService and
 * FilterRepository; the explicit type arguments fix which binding each constructor slot receives.
 */
package app.di

import app.profile.settings.UserUtilService
import app.viewmodel.SearchResultViewModel
import io.galrerio.rentals.refactor.api.repository.FilterRepository
import io.galrerio.rentals.refactor.api.repository.SearchListingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SearchListingViewModelDefinition: Scope.(ParametersHolder) -> SearchResultViewModel = {
    SearchResultViewModel(
        get<SearchListingRepository>(),
        get<UserUtilService>(),
        get<FilterRepository>()
    )
}
