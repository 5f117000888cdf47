/*
 * Supplies a new EmptyViewModel on each invocation, taking nothing from the scope or the call
 * parameters.
 */
package app.di

import app.booking.settings.EmptyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyViewModelDefinition2 : Function2<Scope, ParametersHolder, EmptyViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): EmptyViewModel = EmptyViewModel()
}
