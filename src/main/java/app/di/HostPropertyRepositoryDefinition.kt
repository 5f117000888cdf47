/*
 * Constructs a HostPropertyRepositoryImpl from six collaborators resolved from Koin by type: five
 * API services (host, profile, listing, search and cache) and the user utility service.
 */
package app.di

import io.galrerio.rentals.refactor.api.repository.HostPropertyRepositoryImpl
import org.koin.core.definition.Definition

val HostPropertyRepositoryDefinition: Definition<HostPropertyRepositoryImpl> = {
    HostPropertyRepositoryImpl(
        apiService = get(),
        profileApiService = get(),
        listingApiService = get(),
        searchApiService = get(),
        cacheApiService = get(),
        userUtilService = get()
    )
}
