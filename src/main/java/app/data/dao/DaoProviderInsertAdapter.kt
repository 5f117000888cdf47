/*
 * Writes TopSearchListingEntity rows into TOP_SEARCH_LISTINGS for Room. The query names eleven
 * columns, and bind fills the matching placeholders in that same order from the entity's fields.
 */
package app.data.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import io.galrerio.rentals.refactor.db.entity.TopSearchListingEntity

class DaoProviderInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<TopSearchListingEntity>(database)
{
    /**
     * INSERT OR REPLACE overwrites a row whose id already exists instead of failing on it.
     */
    override fun createQuery() =
        "INSERT OR REPLACE INTO `TOP_SEARCH_LISTINGS` (`id`,`n`,`w`,`s`,`e`,`title`,`photo`,`lat`,`lon`,`zoom`,`price`) " +
            "VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: TopSearchListingEntity)
    {
        // Placeholders count from 1, and a null id or photo binds SQL NULL.
        entity.id?.let { statement.bindLong(1, it) } ?: statement.bindNull(1)
        statement.bindDouble(2, entity.n)
        statement.bindDouble(3, entity.w)
        statement.bindDouble(4, entity.s)
        statement.bindDouble(5, entity.e)
        statement.bindString(6, entity.title)
        entity.photo?.let { statement.bindString(7, it) } ?: statement.bindNull(7)
        statement.bindDouble(8, entity.lat)
        statement.bindDouble(9, entity.lon)
        statement.bindLong(10, entity.zoom.toLong())
        statement.bindDouble(11, entity.price)
    }
}
