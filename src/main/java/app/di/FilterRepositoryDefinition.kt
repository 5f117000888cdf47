package app.di

import io.galrerio.rentals.refactor.api.repository.FilterRepositoryImpl
import org.koin.core.definition.Definition

/**
 * Definition for [FilterRepositoryImpl]
 *
 * [FilterRepositoryImpl] is single instance in app
 */
internal val FilterRepositoryDefinition: Definition<FilterRepositoryImpl> = {
    FilterRepositoryImpl(get(), get(),get())
}
