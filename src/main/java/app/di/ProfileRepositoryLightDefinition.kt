/*
 * Builds the profile repository through its six-argument constructor. It resolves the context,
 * user utility service, token manager, profile api service and auth repository into locals first,
 * and the billing api service last, inside the call.
 */
package app.di

import android.content.Context
import app.profile.settings.AuthRepository
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.TokenManager
import io.galrerio.rentals.refactor.api.repository.ProfileRepositoryImpl
import io.galrerio.rentals.refactor.api.service.BillingApiService
import io.galrerio.rentals.refactor.api.service.ProfileApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object ProfileRepositoryLightDefinition : Function2<Scope2, ParametersHolder, ProfileRepositoryImpl>{
    override fun invoke(p1: Scope2, p2: ParametersHolder): ProfileRepositoryImpl {
        // Resolving into locals fixes the order in which Koin supplies these dependencies,
        // whatever the constructor's argument order is.
        val context = p1.get<Context>()
        val userUtilService = p1.get<UserUtilService>()
        val tokenManager = p1.get<TokenManager>()
        val profileApiService = p1.get<ProfileApiService>()
        // the auth repository is resolved before the billing service
        val authRepository = p1.get<AuthRepository>()
        return ProfileRepositoryImpl(context, userUtilService, tokenManager, profileApiService, p1.get<BillingApiService>(), authRepository)
    }

}
