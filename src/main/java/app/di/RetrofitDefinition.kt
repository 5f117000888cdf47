/*
 * Assembles a Retrofit from the scoped Moshi and OkHttpClient, adding Moshi JSON conversion and
 * ApiCallAdapterFactory.
 */
package app.di

import adapter.ApiCallAdapterFactory
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

val RetrofitDefinition: Scope.(ParametersHolder) -> Retrofit = {
    val moshi = get<Moshi>()
    val okHttp = get<OkHttpClient>()
    val builder = Retrofit.Builder()
    builder.applyDefaults()
    builder.addConverterFactory(MoshiConverterFactory.create(moshi))
    builder.addCallAdapterFactory(ApiCallAdapterFactory())
    builder.client(okHttp)
    builder.build()
}
