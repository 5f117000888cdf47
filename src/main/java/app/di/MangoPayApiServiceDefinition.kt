/*
 * Creates MangoPayApiService from the Retrofit registered under the qualifier differentRetrofit,
 * so its requests use that instance's client and base URL, not the default one.
 */
package app.di

import io.galrerio.rentals.refactor.api.service.MangoPayApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object MangoPayApiServiceDefinition : Function2<Scope, ParametersHolder, MangoPayApiService> {
    override fun invoke(it: Scope, params: ParametersHolder): MangoPayApiService {
        return it.get<Retrofit>(named("differentRetrofit")).create(MangoPayApiService::class.java)
    }
}
