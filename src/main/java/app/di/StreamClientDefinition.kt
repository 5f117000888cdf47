/*
 * Wraps the OkHttpClient qualified as streamOkHttp in an OkSse server-sent-events client.
 */
package app.di

import com.here.oksse.OkSse
import okhttp3.OkHttpClient
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

val StreamClientDefinition: Definition<OkSse> = {
    val okHttpClient = get<OkHttpClient>(named("streamOkHttp"))
    OkSse(okHttpClient)
}
