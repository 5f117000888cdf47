package app.di

import androidx.room.Room
import io.galrerio.rentals.refactor.db.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the single Room database file named Karta.db, taking the Android Context it needs from
 * the Koin scope.
 */
internal object AppDatabaseFactory : Function2<Scope, ParametersHolder, AppDatabase> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): AppDatabase {
        // fallbackToDestructiveMigration lets Room drop and recreate tables when no migration
        // covers a schema version change, so stored rows are lost.
        return Room.databaseBuilder(
            scope.get(),
            AppDatabase::class.java,
            "Karta.db"
        ).fallbackToDestructiveMigration().build()
    }
}
