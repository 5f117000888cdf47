package app.di

import io.galrerio.rentals.refactor.db.AppDatabase
import parameter.ParametersHolder
import scope.Scope

/**
 * Returns the messages DAO of the scope's AppDatabase; parameters are not read.
 */
val InboxDaoFactory = fun Scope.(params: ParametersHolder) =
    get<AppDatabase>().messagesDao()
