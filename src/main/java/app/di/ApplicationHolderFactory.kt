/*
 * Builds the Prefs object from the Application that the Koin scope resolves, and ignores any
 * definition parameters it is given.
 */
package app.di

import android.app.Application
import app.utils.prefs.Prefs
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object ApplicationHolderFactory :
    (Scope, DefinitionParameters) -> Prefs {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Prefs {
        val application: Application = scope.get()
        return Prefs(application)
    }

}
