/*
 * Supplies the chat dao from the database resolved in the Koin scope; any passed parameters are
 * ignored.
 */
package app.di

import app.data.dao.ChatDao
import io.galrerio.rentals.refactor.db.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object AppDatabaseThirdDaoDefinition : Function2<Scope2, ParametersHolder, ChatDao>{
    override fun invoke(p1: Scope2, p2: ParametersHolder): ChatDao {
        return p1.get<AppDatabase>().chatDao()
    }
}
