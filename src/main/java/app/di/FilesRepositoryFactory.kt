/*
 * Builds a FilesRepositoryImpl from the Context and FilesApiService resolved from the Koin scope;
 * passed parameters are ignored.
 */
package app.di

import android.content.Context
import io.galrerio.rentals.refactor.api.repository.FilesRepositoryImpl
import io.galrerio.rentals.refactor.api.service.FilesApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val FilesRepositoryFactory: Scope.(ParametersHolder) -> FilesRepositoryImpl = {
    FilesRepositoryImpl(get<Context>(), get<FilesApiService>())
}
