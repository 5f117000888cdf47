/*
 * Creates an OkHttp disk Cache in the application's cache directory, capped in size.
 */
package app.di

import okhttp3.Cache
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HttpCacheDefinition : Function2<Scope, ParametersHolder, Cache> {

    override fun invoke(it: Scope, p2: ParametersHolder): Cache {
        val application = it.androidApplication()
        // 10 * 1024 * 1024 = 10,485,760 bytes, widened to Long for Cache.
        val cacheSize = 10 * 1024 * 1024 // 10 MiB
        return Cache(application.cacheDir, cacheSize.toLong())
    }

}
