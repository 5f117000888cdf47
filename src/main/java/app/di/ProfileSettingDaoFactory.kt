/*
 * Hands out the AppDatabase's user DAO; the parameter holder is never read.
 */
package app.di

import io.galrerio.rentals.refactor.db.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProfileSettingDaoFactory = fun Scope.(parameterHolder: ParametersHolder) =
    get<AppDatabase>().userDao()
