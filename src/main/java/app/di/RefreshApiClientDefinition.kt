/*
 * Creates a second OkHttpClient around the RefreshTokenInterceptor. It has a Stetho network
 * interceptor, no redirect following, and 5-second timeouts instead of the main client's 30.
 */
package app.di

import com.facebook.stetho.okhttp3.StethoInterceptor
import io.galrerio.rentals.refactor.api.RefreshTokenInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object RefreshApiClientDefinition : Function2<Scope, ParametersHolder, OkHttpClient> {

    override fun invoke(it: Scope, p2: ParametersHolder): OkHttpClient {
        // The interceptor is looked up by the qualifier refreshTokenInterceptor. Unlike the main
        // client, this one installs no authenticator, so 401 responses come back as they are.
        val refreshTokenInterceptor = it.get<RefreshTokenInterceptor>(named("refreshTokenInterceptor"))
        val builder = OkHttpClient.Builder()
            .followRedirects(false)
            .addInterceptor(refreshTokenInterceptor)
        builder.networkInterceptors()
            .add(StethoInterceptor())
        builder.connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.SECONDS)
        builder.build()
        return builder.build()
    }

}
