/*
 * Koin definition function that creates an AttachFileViewModel, resolving its single constructor
 * dependency by type from the scope.
 */
package app.di

import app.chat.AttachFileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FilesViewModelFactory : Function2<Scope, ParametersHolder, AttachFileViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): AttachFileViewModel {
        return AttachFileViewModel(scope.get())
    }
}
