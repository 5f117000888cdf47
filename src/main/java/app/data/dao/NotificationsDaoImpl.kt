/*
 * Keeps the user's notification settings in Room, running each call as a suspending Room
 * operation. load reads through NotificationsQueryCallable, save inserts through
 * NotificationsInsertAdapter inside a transaction, and delete clears the table with a pooled
 * statement.
 */
package app.data.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.galrerio.rentals.refactor.data.profile.ProfileSettingsNotificationsData
import io.galrerio.rentals.refactor.data.profile.ProfileSettingsNotificationsDataSave
import io.galrerio.rentals.refactor.db.AppDatabase

/**
 * The DAO of the NOTIFICATIONS table (AppDatabase.notificationsDao): the notification settings of
 * the user, one row whose list column holds the settings as JSON.
 */
class NotificationsDaoImpl(val database: AppDatabase) : NotificationSettingsDao
{
    // Public, and both helpers built below are handed this DAO.
    val converters = Converters()

    private val insertAdapter = NotificationsInsertAdapter(this, database)
    private val deleteAllQuery = NotificationsDeleteAllQuery(database)

    // LIMIT 1 yields at most one row. The false argument runs the read outside a transaction.
    override suspend fun load(): ProfileSettingsNotificationsDataSave? =
        CoroutinesRoom.execute(database, false, NotificationsQueryCallable(this,
            RoomSQLiteQuery.acquire("SELECT * FROM NOTIFICATIONS LIMIT 1", 0)))

    override suspend fun save(profileSettingsNotificationsDataSave: ProfileSettingsNotificationsDataSave)
    {
        CoroutinesRoom.execute(database, true) {
            database.runInTransaction { insertAdapter.insert(profileSettingsNotificationsDataSave) }
        }
    }

    override suspend fun delete()
    {
        CoroutinesRoom.execute(database, true) {
            // The statement comes from a shared pool and is released in finally, so a failed
            // delete still returns it for reuse.
            val statement = deleteAllQuery.acquire()
            try
            {
                database.runInTransaction { statement.executeUpdateDelete() }
            }
            finally
            {
                deleteAllQuery.release(statement)
            }
        }
    }

    /**
     * Turns the settings list into the text stored in the list column, and back.
     */
    class Converters
    {
        private val gson = Gson()

        // A null list is stored as an empty JSON array.
        fun convertListToString(list: List<ProfileSettingsNotificationsData>?): String = gson.toJson(list.orEmpty())

        // Null text, or text that Gson parses to null, gives an empty list. The TypeToken carries
        // the element type that a plain List class would lose to erasure.
        fun convertStringToList(text: String?): List<ProfileSettingsNotificationsData> =
            text?.let { gson.fromJson<List<ProfileSettingsNotificationsData>>(it,
                object : TypeToken<List<ProfileSettingsNotificationsData>>() {}.type) }.orEmpty()
    }
}
