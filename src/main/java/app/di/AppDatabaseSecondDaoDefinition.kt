/*
 * Supplies the ChatListDao by resolving the database from the Koin scope and returning what its
 * listingDao method gives; parameters are unused.
 */
package app.di

import app.data.dao.ChatListDao
import io.galrerio.rentals.refactor.db.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object AppDatabaseSecondDaoDefinition : Function2<Scope2, ParametersHolder, ChatListDao>{
    override fun invoke(p1: Scope2, p2: ParametersHolder): ChatListDao {
        return p1.get<AppDatabase>().listingDao()
    }
}
