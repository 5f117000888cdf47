/*
 * Produces a Retrofit, not an authenticator, by passing the ConfigStore and the OkHttpClient
 * qualified refreshTokenOkHttp to NetworkModule.createRetrofit.
 */
package app.di

import app.config.ConfigStore
import okhttp3.OkHttpClient
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import retrofit2.Retrofit

val TokenRefreshAuthenticatorDefinition: Definition<Retrofit> = {
    val configStore = get<ConfigStore>()
    val refreshClient = get<OkHttpClient>(named("refreshTokenOkHttp"))

    NetworkModule.createRetrofit(configStore, refreshClient)
}
