/*
 * Creates the HostApiService implementation from the unqualified Retrofit instance resolved from
 * Koin.
 */
package app.di

import io.galrerio.rentals.refactor.api.service.HostApiService
import org.koin.core.definition.Definition
import retrofit2.Retrofit

val HostApiServiceDefinition: Definition<HostApiService> = {
    val retrofit = get<Retrofit>()
    retrofit.create(HostApiService::class.java)
}
