/*
 * A reusable Room statement that empties the whole TOP_SEARCH_LISTINGS table each time it is
 * acquired and executed.
 */
package app.data.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DaoProviderClearStatement(database: RoomDatabase) : SharedSQLiteStatement(database)
{
    override fun createQuery() = "DELETE FROM TOP_SEARCH_LISTINGS"
}
