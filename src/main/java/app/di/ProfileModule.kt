/*
 * Fills a Koin module with four profile-related singletons, each built by its own factory object.
 * Callers invoke it with the module it should populate.
 */
package app.di

import app.profile.settings.AuthRepository
import app.profile.settings.UserUtilService
import app.ui.ResetPassTimerState
import io.galrerio.rentals.refactor.data.profile.ProfileContainer
import org.koin.core.module.Module

object ProfileModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<AuthRepository>(definition = SessionRepositoryDefinition)
        module.single<UserUtilService>(definition = ProfileHelperDefinition)
        // As a single, the ProfileManagerFactory body runs once, so its UserUtilServiceImpl is
        // created on first request and reused afterwards.
        module.single<ProfileContainer>(definition = ProfileManagerFactory)
        module.single<ResetPassTimerState>(definition = ProfileStoreFactory)

    }
}
