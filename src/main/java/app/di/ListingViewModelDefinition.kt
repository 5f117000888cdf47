/*
 * Builds ReportHostViewModel for the listing whose id is passed as the first parameter, using the
 * ListingRepository registered in the scope.
 */
package app.di

import app.chat.ReportHostViewModel
import io.galrerio.rentals.refactor.api.repository.ListingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ListingViewModelDefinition: Scope.(parameters: ParametersHolder) -> ReportHostViewModel = { (listingId: String) ->
    ReportHostViewModel(
        listingId,
        get<ListingRepository>(),
    )
}
