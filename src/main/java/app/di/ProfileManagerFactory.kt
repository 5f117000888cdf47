/*
 * Creates the ProfileContainer by building one UserUtilServiceImpl from five scope-resolved
 * dependencies. The user, sessions and verification data are exposed through an anonymous object
 * that forwards each read to that instance.
 */
package app.di

import android.content.Context
import app.profile.settings.AuthRepository
import app.utils.prefs.Prefs
import io.galrerio.rentals.refactor.api.TokenManager
import io.galrerio.rentals.refactor.data.profile.ProfileContainer
import io.galrerio.rentals.refactor.db.AppDatabase
import io.galrerio.rentals.refactor.utils.profile.UserUtilServiceImpl
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object ProfileManagerFactory :
    (Scope, DefinitionParameters) -> ProfileContainer {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileContainer {
        val context: Context = scope.get()
        val prefs = scope.get<Prefs>()
        val db  = scope.get<AppDatabase>()
        val tokenService = scope.get<TokenManager>()
        val authRepository = scope.get<AuthRepository>()
        // This builds its own UserUtilServiceImpl instead of resolving UserUtilService, so it is a
        // separate object from whatever ProfileHelperDefinition provides.
        return UserUtilServiceImpl(context, prefs, db, tokenService, authRepository).let { users ->
            // Reads through to the stored profile, so the container follows sign-in and sign-out.
            object : ProfileContainer {
                // These getters have no backing field, so getSessions and getVerificationData are
                // called again on every property read; nothing is cached here.
                override val currentUser get() = users.currentUser
                override val sessions get() = users.getSessions()
                override val verificationData get() = users.getVerificationData()
            }
        }
    }
}
