/*
 * Builds the main OkHttpClient around one ApiInterceptor from the Koin scope, which serves as both
 * the application interceptor and the authenticator. Stetho is added as a network interceptor.
 */
package app.di

import com.facebook.stetho.okhttp3.StethoInterceptor
import io.galrerio.rentals.refactor.api.ApiInterceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope
import java.util.concurrent.TimeUnit

object HttpClientFactory :
    (Scope, DefinitionParameters) -> OkHttpClient{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OkHttpClient {

        val apiInterceptor: ApiInterceptor = scope.get()
        val stethoInterceptor = StethoInterceptor()
        return OkHttpClient.Builder().apply {
            // With redirects off, a 3xx response reaches the interceptor and the caller as it is,
            // instead of being followed.
            followRedirects(false)
            interceptors().add(apiInterceptor)
            // OkHttp consults the authenticator on a 401 response; it either returns a new request
            // to retry or returns null to give up.
            authenticator(apiInterceptor)
            networkInterceptors().add(stethoInterceptor)
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            // a first client is built and dropped; the returned one is built below
            build()
        }.build()
    }
}
