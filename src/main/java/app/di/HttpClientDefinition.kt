/*
 * Builds an OkHttpClient with an interceptor, a network interceptor and 30-second connect, read
 * and write timeouts; the scope and parameters are not used.
 */
package app.di

import com.facebook.stetho.okhttp3.StethoInterceptor
import io.galrerio.rentals.refactor.api.DifferentInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val httpClient: Function2<Scope, ParametersHolder, OkHttpClient> = { _, _ ->
    val okHttpBuilder = OkHttpClient.Builder()
        .apply {
            // With this off, OkHttp does not quietly retry a failed connection, so connection
            // errors reach the caller.
            retryOnConnectionFailure(false)
            addInterceptor(DifferentInterceptor())
            addNetworkInterceptor(StethoInterceptor())
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
        }

    okHttpBuilder.build()
    okHttpBuilder.build()
}
