/*
 * Writes a notifications settings record into the NOTIFICATIONS table, using the owning DAO's
 * converter to store the list as a single string.
 */
package app.data.dao

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import io.galrerio.rentals.refactor.data.profile.ProfileSettingsNotificationsDataSave
import io.galrerio.rentals.refactor.db.AppDatabase

class NotificationsInsertAdapter(private val dao: NotificationsDaoImpl, database: AppDatabase)
                                 : EntityInsertionAdapter<ProfileSettingsNotificationsDataSave>(database)
{
    /**
     * With INSERT OR ABORT, a key conflict makes the insert fail rather than replace the existing
     * row.
     */
    override fun createQuery() = "INSERT OR ABORT INTO `NOTIFICATIONS` (`id`,`list`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: ProfileSettingsNotificationsDataSave)
    {
        // A null id binds SQL NULL.
        entity.id?.run { statement.bindLong(1, this) } ?: statement.bindNull(1)
        dao.converters.convertListToString(entity.list).run { statement.bindString(2, this) }
    }
}
