/*
 * Creates a ProfileSettingsStore over the Prefs instance from the scope. Being internal, the
 * object is visible only within its module.
 */
package app.di

import app.profile.settings.ProfileSettingsStore
import app.utils.prefs.Prefs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionRepositoryDefinition : Function2<Scope, ParametersHolder, ProfileSettingsStore> {

    override fun invoke(it: Scope, p2: ParametersHolder): ProfileSettingsStore {
        return ProfileSettingsStore(it.get<Prefs>())
    }

}
