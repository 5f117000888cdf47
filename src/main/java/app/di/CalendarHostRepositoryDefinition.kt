/*
 * Constructs a CalendarHostRepositoryImpl by resolving the user utility and the cache, listing and
 * trip API services from Koin.
 */
package app.di

import io.galrerio.rentals.refactor.api.repository.CalendarHostRepositoryImpl
import org.koin.core.definition.Definition

val CalendarHostRepositoryDefinition: Definition<CalendarHostRepositoryImpl> = {
    CalendarHostRepositoryImpl(
        userUtil = get(),
        cacheApiService = get(),
        listingApiService = get(),
        tripApiService = get()
    )
}
