/*
 * Builds a PayoutsViewModel for one payout record passed by the caller, plus the scoped
 * BillingRepository.
 */
package app.di

import app.viewmodel.PayoutsViewModel
import io.galrerio.rentals.refactor.api.repository.BillingRepository
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PayoutsDetailViewModelDefinition : Function2<Scope, ParametersHolder, PayoutsViewModel> {
    override fun invoke(it: Scope, params: ParametersHolder): PayoutsViewModel {
        // The first call parameter must be a non-null PayoutsData, or this cast throws.
        val payoutsData = params.component1() as PayoutsData
        return PayoutsViewModel(payoutsData, it.get<BillingRepository>())
    }
}
