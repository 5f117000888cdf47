/*
 * Builds the add-credit-card view model from scope dependencies only: a billing repository plus
 * two more whose types Koin infers from the constructor.
 */
package app.di

import app.verify.AddCreditCardViewModel
import io.galrerio.rentals.refactor.api.repository.BillingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object BillingViewModelDefinition4 : Function2<Scope2, ParametersHolder, AddCreditCardViewModel>{
    override fun invoke(p1: Scope2, p2: ParametersHolder): AddCreditCardViewModel {
        return AddCreditCardViewModel(p1.get<BillingRepository>(), p1.get(), p1.get())
    }

}
