/*
 * Builds a ListingCurrencyViewModel from the first caller parameter alone; nothing is taken from
 * the scope.
 */
package app.di

import io.galrerio.rentals.refactor.data.host.HostListingData
import app.properties.ListingCurrencyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HostDataViewModelFactory:
    Function2<Scope, ParametersHolder, ListingCurrencyViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ListingCurrencyViewModel {
        // A first parameter of another type throws at the cast.
        val data = params.component1<HostListingData>()
        return ListingCurrencyViewModel(listing = data)
    }
}
