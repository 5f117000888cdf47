/*
 * Koin definition function that creates a ResetPassViewModel2, resolving both constructor
 * arguments by type from the scope in the constructor's positional order.
 */
package app.di

import app.viewmodel.ResetPassViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileDetailsViewModelFactory : Function2<Scope, ParametersHolder, ResetPassViewModel2> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): ResetPassViewModel2 {
        return ResetPassViewModel2(
            scope.get(),
            scope.get()
        )
    }
}
