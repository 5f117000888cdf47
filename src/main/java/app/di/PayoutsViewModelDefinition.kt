/*
 * Builds a PayoutsViewModel2 from the scoped BillingRepository and UserUtilService, in that
 * constructor order. Unlike PayoutsViewModel, it takes no call parameters.
 */
package app.di

import app.viewmodel.PayoutsViewModel2
import io.galrerio.rentals.refactor.api.repository.BillingRepository
import app.profile.settings.UserUtilService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PayoutsViewModelDefinition : Function2<Scope, ParametersHolder, PayoutsViewModel2> {

    override fun invoke(it: Scope, p2: ParametersHolder): PayoutsViewModel2 {
        return PayoutsViewModel2(
            it.get<BillingRepository>(),
            it.get<UserUtilService>(),
        )
    }

}
