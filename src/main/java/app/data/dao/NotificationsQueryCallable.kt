/*
 * Runs a prepared notifications query and maps its first row to a settings record, or returns null
 * when the cursor is empty. The cursor is closed by use, and the query is released in finally, so
 * both are freed even when reading throws.
 */
package app.data.dao

import androidx.room.RoomSQLiteQuery
import io.galrerio.rentals.refactor.data.profile.ProfileSettingsNotificationsDataSave
import java.util.concurrent.Callable

class NotificationsQueryCallable(private val dao: NotificationsDaoImpl, private val statement: RoomSQLiteQuery)
                                 : Callable<ProfileSettingsNotificationsDataSave?>
{
    override fun call(): ProfileSettingsNotificationsDataSave?
    {
        try
        {
            dao.database.query(statement).use()
            {
                // Looking up indexes by name throws if the result lacks an id or list column.
                val columnIdIndex = it.getColumnIndexOrThrow("id")
                val columnListIndex = it.getColumnIndexOrThrow("list")

                // Only the first row is read, and any further rows are ignored.
                return if (it.moveToFirst())
                {
                    ProfileSettingsNotificationsDataSave(
                        if (it.isNull(columnIdIndex)) null else it.getLong(columnIdIndex),
                        dao.converters.convertStringToList(it.getString(columnListIndex)))
                }
                else null
            }
        }
        finally
        {
            statement.release()
        }
    }
}
