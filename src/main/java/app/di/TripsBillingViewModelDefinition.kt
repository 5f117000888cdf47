/*
 * Creates the trip reviews view model from one caller-passed Boolean, plus two dependencies whose
 * types Koin infers from the constructor.
 */
package app.di

import app.verify.TripReviewsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object TripsBillingViewModelDefinition : Function2<Scope2, ParametersHolder, TripReviewsViewModel>{
    override fun invoke(p1: Scope2, p2: ParametersHolder): TripReviewsViewModel {
        val (boolean: Any?) = p2
        return TripReviewsViewModel(boolean as Boolean, p1.get(), p1.get())
    }
}
