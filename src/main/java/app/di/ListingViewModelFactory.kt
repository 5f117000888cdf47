/*
 * Builds a ListingReportViewModel for the listing id given as the first parameter, with the
 * ListingRepository taken from the Koin scope.
 */
package app.di

import app.booking.ListingReportViewModel
import io.galrerio.rentals.refactor.api.repository.ListingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ListingViewModelFactory: Scope.(ParametersHolder) -> ListingReportViewModel = { params ->
    val (listingId: String) = params
    ListingReportViewModel(listingId, listingRepository = get<ListingRepository>())
}
