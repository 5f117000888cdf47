/*
 * Koin definition function that resolves the AppDatabase from the scope and hands back its
 * top-search DAO, exposed to callers only as Any.
 */
package app.di

import io.galrerio.rentals.refactor.db.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppDatabaseVersionFactory : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): Any {
        return scope.get<AppDatabase>().topSearchDao()
    }
}
