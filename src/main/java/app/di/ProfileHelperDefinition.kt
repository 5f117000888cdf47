/*
 * Builds a UserUtilServiceImpl, exposed as UserUtilService, from the Context, Prefs, AppDatabase,
 * TokenManager and AuthRepository in the scope; no call parameters are read.
 */
package app.di

import android.content.Context
import app.profile.settings.AuthRepository
import app.profile.settings.UserUtilService
import app.utils.prefs.Prefs
import io.galrerio.rentals.refactor.api.TokenManager
import io.galrerio.rentals.refactor.db.AppDatabase
import io.galrerio.rentals.refactor.utils.profile.UserUtilServiceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each dependency is looked up when the lambda runs, so all five must already be registered in the
 * scope or that lookup fails.
 */
val ProfileHelperDefinition: Function2<Scope, ParametersHolder, UserUtilService> = { scope, _ ->
    UserUtilServiceImpl(
        context = scope.get<Context>(),
        prefs = scope.get<Prefs>(),
        db = scope.get<AppDatabase>(),
        tokenService = scope.get<TokenManager>(),
        profileSettingsService = scope.get<AuthRepository>()
    )
}
