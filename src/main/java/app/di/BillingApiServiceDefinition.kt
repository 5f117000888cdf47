/*
 * Creates BillingApiService from the Retrofit registered under the qualifier withoutRepeatRetrofit
 * rather than the default one, so it uses that instance's client and base URL.
 */
package app.di

import io.galrerio.rentals.refactor.api.service.BillingApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object BillingApiServiceDefinition : Function2<Scope, ParametersHolder, BillingApiService> {
    override fun invoke(it: Scope, params: ParametersHolder): BillingApiService {
        return it.get<Retrofit>(named("withoutRepeatRetrofit")).create(BillingApiService::class.java)
    }
}
