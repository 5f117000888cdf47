/*
 * Supplies the cache post dao by resolving the database from the Koin scope and calling its
 * cachePostDao; passed parameters are ignored.
 */
package app.di

import app.data.dao.CachePostResponseDao
import io.galrerio.rentals.refactor.db.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object AppDatabaseFirstDaoDefinition : Function2<Scope2, ParametersHolder, CachePostResponseDao>{
    override fun invoke(p1: Scope2, p2: ParametersHolder): CachePostResponseDao {
        return p1.get<AppDatabase>().cachePostDao()
    }
}
