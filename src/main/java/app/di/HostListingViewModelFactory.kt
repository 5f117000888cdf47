/*
 * Builds a PropertiesCancellationPolicyViewModel by pairing the HostListingData passed as the
 * first parameter with a HostRepository resolved from the scope.
 */
package app.di

import io.galrerio.rentals.refactor.api.repository.HostRepository
import io.galrerio.rentals.refactor.data.host.HostListingData
import app.properties.PropertiesCancellationPolicyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HostListingViewModelFactory:
    Function2<Scope, ParametersHolder, PropertiesCancellationPolicyViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PropertiesCancellationPolicyViewModel {
        // Only the first parameter is read; anything passed after it is ignored.
        val data = params.component1<HostListingData>()
        val repository = scope.get<HostRepository>()
        return PropertiesCancellationPolicyViewModel(listingData = data, repository = repository)
    }
}
