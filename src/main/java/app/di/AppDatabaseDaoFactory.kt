/*
 * Koin definition function that resolves the AppDatabase from the given scope and returns its
 * notifications DAO, typed only as Any.
 */
package app.di

import io.galrerio.rentals.refactor.db.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppDatabaseDaoFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        return scope.get<AppDatabase>().notificationsDao()
    }
}
