/*
 * Builds a BillingOfferViewModel from the first call parameter and the scoped BillingRepository.
 * That parameter must be a String, or the cast throws.
 */
package app.di

import app.viewmodel.BillingOfferViewModel
import io.galrerio.rentals.refactor.api.repository.BillingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BillingViewModelDefinition3 : Function2<Scope, ParametersHolder, BillingOfferViewModel> {
    override fun invoke(it: Scope, params: ParametersHolder): BillingOfferViewModel {
        return BillingOfferViewModel(params.component1() as String, it.get<BillingRepository>())
    }
}
