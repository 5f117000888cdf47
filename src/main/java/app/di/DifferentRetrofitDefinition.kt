/*
 * Builds a Retrofit on the OkHttpClient registered under the qualifier differentOkHttp, so
 * resolution fails if no client has that name, and adds PrimitiveConverterFactory after
 * applyDefaults.
 */
package app.di

import app.net.converter.PrimitiveConverterFactory
import okhttp3.OkHttpClient
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import retrofit2.Retrofit

val DifferentRetrofitDefinition: Definition<Retrofit> = {
    val okHttpClient = get<OkHttpClient>(named("differentOkHttp"))

    Retrofit.Builder().applyDefaults()
        .addConverterFactory(PrimitiveConverterFactory())
        .client(okHttpClient)
        .build()
}
