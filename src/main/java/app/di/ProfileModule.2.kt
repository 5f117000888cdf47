package app.di

import app.profile.settings.AuthRepository
import app.profile.settings.UserUtilService
import app.ui.ResetPassTimerState
import io.galrerio.rentals.refactor.data.profile.ProfileContainer
import org.koin.core.module.Module

/**
 * The registrations of [ProfileModule] whose classes or definitions do not compile yet. This piece
 * stays out of the build: each registration, with its import, moves into ProfileModule.invoke when
 * it compiles, and the piece is deleted once all its lines stand in ProfileModule.kt.
 */
internal fun profileModulePending(module: Module) {
        module.single<AuthRepository>(definition = SessionRepositoryDefinition)
        module.single<UserUtilService>(definition = ProfileHelperDefinition)
        module.single<ProfileContainer>(definition = ProfileManagerFactory)
        // A single, so every consumer shares one ResetPassTimerState instance for the container's
        // life.
        module.single<ResetPassTimerState>(definition = ProfileStoreFactory)
}
