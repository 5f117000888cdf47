package app.di

import app.stream.StreamClient
import okhttp3.OkHttpClient
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * The stream client gets the OkHttpClient qualified streamOkHttp, not an unqualified one.
 */
val StreamClientDefinition: Definition<StreamClient> = {
    val okHttpClient = get<OkHttpClient>(named("streamOkHttp"))
    StreamClient(okHttpClient)
}
