package app.di

import network.BaseUrls
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * What every Retrofit of the app shares: the REST base URL, and plain-text bodies (String and
 * primitives) read and written as they are, ahead of the JSON converter added after this.
 */
fun Retrofit.Builder.applyDefaults(): Retrofit.Builder =
    baseUrl(BaseUrls.api).addConverterFactory(ScalarsConverterFactory.create())
