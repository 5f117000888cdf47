/*
 * Creates the MessageApiService implementation from the unqualified Retrofit instance registered
 * in Koin.
 */
package app.di

import io.galrerio.rentals.refactor.api.service.MessageApiService
import org.koin.core.definition.Definition
import retrofit2.Retrofit

val MessageApiServiceDefinition: Definition<MessageApiService> = {
    val retrofit = get<Retrofit>()
    retrofit.create(MessageApiService::class.java)
}
