/*
 * Hands out the AppDatabase's messages DAO; the params argument is unused.
 */
package app.di

import io.galrerio.rentals.refactor.db.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val InboxDaoFactory = fun Scope.(params: ParametersHolder) =
    get<AppDatabase>().messagesDao()
