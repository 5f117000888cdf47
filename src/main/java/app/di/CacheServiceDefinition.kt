/*
 * Builds a Retrofit through createRetrofit from an unqualified scoped dependency and the instance
 * registered under the cacheOkHttp qualifier.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

val CacheServiceDefinition: Scope.(ParametersHolder) -> Retrofit = {
    createRetrofit(
        get(),
        get(named("cacheOkHttp")),
    )
}
