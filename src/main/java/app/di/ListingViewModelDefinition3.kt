/*
 * Builds the host listing status view model with only the listing repository resolved from the
 * Koin scope; parameters are ignored.
 */
package app.di

import app.viewmodel.StatusHostListingViewModel
import io.galrerio.rentals.refactor.api.repository.ListingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object ListingViewModelDefinition3 : Function2<Scope2, ParametersHolder, StatusHostListingViewModel>{
    override fun invoke(p1: Scope2, p2: ParametersHolder): StatusHostListingViewModel {
        return StatusHostListingViewModel(p1.get<ListingRepository>())
    }

}
