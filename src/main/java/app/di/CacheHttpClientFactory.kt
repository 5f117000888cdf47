/*
 * Builds an OkHttpClient that pairs OkHttp's own disk Cache with two caching interceptors, and
 * takes every collaborator from the Koin scope. CacheApiInterceptor is an application interceptor,
 * so it sees each call once, before redirects and retries. CacheNetworkInterceptor and Stetho are
 * network interceptors, so they run only for requests that actually reach the network, not for
 * responses served from the cache.
 */
package app.di

import app.data.dao.CachePostResponseDao
import app.profile.settings.AuthRepository
import com.facebook.stetho.okhttp3.StethoInterceptor
import io.galrerio.rentals.refactor.api.ApiInterceptorService
import io.galrerio.rentals.refactor.api.CacheApiInterceptor
import io.galrerio.rentals.refactor.api.CacheNetworkInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope
import java.util.concurrent.TimeUnit

object CacheHttpClientFactory :
    (Scope, DefinitionParameters) -> OkHttpClient {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OkHttpClient {

        val apiService: ApiInterceptorService = scope.get()
        // The Cache needs a definition in the same Koin graph; scope.get throws when no definition
        // matches the type.
        val cache = scope.get<Cache>()
        val dao = scope.get<CachePostResponseDao>()
        val service = scope.get<AuthRepository>()

        return OkHttpClient.Builder().apply {
            cache(cache)
            addInterceptor(CacheApiInterceptor(apiService, dao, service))
            // networkInterceptors() returns the builder's own mutable list, so the two are added
            // in chain order. Stetho sits nearer the wire, so it sees the request after
            // CacheNetworkInterceptor has passed it on.
            networkInterceptors().apply {
                add(CacheNetworkInterceptor())
                add(StethoInterceptor())
            }
            // All three timeouts are 30 seconds, half the 60 seconds the plain client in
            // HttpClientFactory uses.
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
            // a first client is built and dropped; the returned one is built below
            build()
        }.build()
    }
}
