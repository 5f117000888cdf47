/*
 * Creates TokenApiService from the Retrofit qualified refreshTokenRetrofit, unlike the Host and
 * Message API services, which use the unqualified Retrofit.
 */
package app.di

import io.galrerio.rentals.refactor.api.service.TokenApiService
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import retrofit2.Retrofit

val TokenApiServiceDefinition: Definition<TokenApiService> = {
    val refreshRetrofit = get<Retrofit>(named("refreshTokenRetrofit"))
    refreshRetrofit.create(TokenApiService::class.java)
}
