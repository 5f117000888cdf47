/*
 * Creates the main OkHttpClient. One ApiInterceptor from the scope serves as both application
 * interceptor and authenticator, a Stetho network interceptor is added, and connect, read and
 * write timeouts are 30 seconds.
 */
package app.di

import com.facebook.stetho.okhttp3.StethoInterceptor
import io.galrerio.rentals.refactor.api.ApiInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiClientDefinition : Function2<Scope, ParametersHolder, OkHttpClient> {

    override fun invoke(it: Scope, p2: ParametersHolder): OkHttpClient {
        val apiInterceptor = it.get<ApiInterceptor>()

        // Redirects are not followed, so 3xx responses reach the interceptors and the caller
        // unchanged.
        val builder = OkHttpClient.Builder()
            .followRedirects(false)
            .addInterceptor(apiInterceptor)

        builder.authenticator(apiInterceptor)

        builder.networkInterceptors()
            .add(StethoInterceptor())

        builder
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)

        builder.build()
        return builder.build()
    }

}
