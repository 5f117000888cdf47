/*
 * Builds SearchRepositoryImpl, resolving all six constructor arguments from the Koin scope by the
 * types its constructor declares.
 */
package app.di

import io.galrerio.rentals.refactor.api.repository.SearchRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SearchRepositoryDefinition: Scope.(ParametersHolder) -> SearchRepositoryImpl = {
    SearchRepositoryImpl(
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
    )
}
