/*
 * Builds TokenManagerImpl from the Android Context and a TokenApiService, both resolved from the
 * scope; caller parameters are ignored.
 */
package app.di

import android.content.Context
import io.galrerio.rentals.refactor.api.TokenManagerImpl
import io.galrerio.rentals.refactor.api.service.TokenApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TokenManagerProvider : Function2<Scope, ParametersHolder, TokenManagerImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): TokenManagerImpl {
        // A Context must be registered in the scope for this lookup to succeed.
        val context = scope.get<Context>()
        val tokenApiService = scope.get<TokenApiService>()

        return TokenManagerImpl(
            context = context,
            tokenApiService = tokenApiService
        )
    }
}
