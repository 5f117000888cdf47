/*
 * Builds an ApartmentDetailsViewModel from three positional parameters, each of which may be null:
 * a TopSearchHeaderItem, an ApartmentDetailsShortItem and a SwitchDetailsItem. Only the
 * ApartmentRepository comes from the scope.
 */
package app.di

import io.galrerio.rentals.refactor.api.repository.ApartmentRepository
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import app.viewmodel.ApartmentDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApartmentSearchViewModelFactory:
    Function2<Scope, ParametersHolder, ApartmentDetailsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ApartmentDetailsViewModel {
        val searchHeaderItem = params.component1<TopSearchHeaderItem?>()
        // Positions 1 and 2 are read by index, so callers must keep this order; a non-null value
        // of another type throws at the cast.
        val recyclerItem = params[1] as ApartmentDetailsShortItem?
        val recyclerItem2 = params[2] as SwitchDetailsItem?
        val apartmentRepository = scope.get<ApartmentRepository>()

        return ApartmentDetailsViewModel(
            apartmentRepository = apartmentRepository,
            topSearchHeader = searchHeaderItem,
            apartmentDetails = recyclerItem,
            switchDetails = recyclerItem2
        )
    }
}
