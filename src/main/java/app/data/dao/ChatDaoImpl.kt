package app.data.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.entity.ChatEntity
import app.util.date.DateUtils
import kotlinx.coroutines.flow.Flow

class ChatDaoImpl(@JvmField val database: RoomDatabase) : ChatDao
{
    private val converters = DateUtils()

    private val chatDeleteAllQuery = ChatDeleteAllQuery(database)
    private val chatMarkReadQuery = ChatMarkReadQuery(database)

    private val insertAdapter = object : EntityInsertionAdapter<ChatEntity>(database)
    {
        // OR REPLACE overwrites a row that conflicts on a unique key instead of failing the
        // insert.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `CHATS` (`id`,`listingId`,`chatType`,`userOwnerId`,`lastMessageId`,`updatedAt`," +
                "`unread`,`statusBooking`) VALUES (?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, value: ChatEntity)
        {
            // Bind indices 1 to 8 must follow the column order in the INSERT above; null fields
            // become NULL.
            value.id?.let { statement.bindString(1, it) } ?: statement.bindNull(1)
            value.listingId?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
            value.chatType?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
            value.userOwnerId?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
            value.lastMessageId?.let { statement.bindString(5, it) } ?: statement.bindNull(5)
            // updatedAt is always bound, as the long returned by dateToMillis.
            converters.dateToMillis(value.updatedAt).run { statement.bindLong(6, this) }
            statement.bindLong(7, value.unread.toLong())
            value.statusBooking?.let { statement.bindString(8, it) } ?: statement.bindNull(8)
        }
    }

    override fun observeAll(): Flow<Int>
    {
        // SQLite's SUM returns NULL when CHATS has no rows.
        val statement = RoomSQLiteQuery.acquire("SELECT SUM(unread) FROM CHATS", 0)

        // The flow re-runs the query whenever the CHATS table is invalidated.
        return CoroutinesRoom.createFlow(
            database, false, arrayOf("CHATS"), FirstIntQuery(this, statement))
    }

    override fun getById(id: String) =
        RoomSQLiteQuery.acquire("SELECT * FROM CHATS WHERE id=? ", 1).let { statement ->
            statement.bindString(1, id)
            // This is a blocking read and must not run inside a suspending transaction.
            database.assertNotSuspendingTransaction()

            try
            {
                // use closes the cursor, and the finally releases the pooled statement even when
                // the query throws.
                database.query(statement).use { cursor ->
                    val idColumnIndex = cursor.getColumnIndexOrThrow("id")
                    val listingIdColumnIndex = cursor.getColumnIndexOrThrow("listingId")
                    val chatTypeColumnIndex = cursor.getColumnIndexOrThrow("chatType")
                    val userOwnerIdColumnIndex = cursor.getColumnIndexOrThrow("userOwnerId")
                    val lastMessageIdColumnIndex = cursor.getColumnIndexOrThrow("lastMessageId")
                    val updatedAtColumnIndex = cursor.getColumnIndexOrThrow("updatedAt")
                    val unreadColumnIndex = cursor.getColumnIndexOrThrow("unread")
                    val statusBookingColumnIndex = cursor.getColumnIndexOrThrow("statusBooking")

                    var result: ChatEntity? = null

                    // Only the first row is read; no match gives null.
                    if (cursor.moveToFirst())
                    {
                        result = ChatEntity(
                            cursor.getString(idColumnIndex),
                            cursor.getString(listingIdColumnIndex),
                            cursor.getString(chatTypeColumnIndex),
                            cursor.getString(userOwnerIdColumnIndex),
                            if (cursor.isNull(lastMessageIdColumnIndex)) null else cursor.getString(lastMessageIdColumnIndex),
                            converters.millisToDate(cursor.getLong(updatedAtColumnIndex)),
                            cursor.getInt(unreadColumnIndex),
                            cursor.getString(statusBookingColumnIndex))
                    }

                    result
                }
            }
            finally
            {
                statement.release()
            }
        }

    override fun insert(chatEntity: ChatEntity)
    {
        database.assertNotSuspendingTransaction()
        // The transaction is committed only if setTransactionSuccessful runs; if insert throws,
        // endTransaction rolls it back.
        database.beginTransaction()

        try
        {
            insertAdapter.insert(chatEntity)
            database.setTransactionSuccessful()
        }
        finally
        {
            database.endTransaction()
        }
    }

    override fun clear()
    {
        database.assertNotSuspendingTransaction()
        // The shared statement is acquired before the transaction and released in finally, so
        // every acquire is paired with a release.
        val _stmt = chatDeleteAllQuery.acquire()
        database.beginTransaction()

        try
        {
            _stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        }
        finally
        {
            database.endTransaction()
            chatDeleteAllQuery.release(_stmt)
        }
    }

    override fun deleteById(id: String)
    {
        database.assertNotSuspendingTransaction()
        val statement = chatMarkReadQuery.acquire()
        statement.bindString(1, id)
        database.beginTransaction()

        try
        {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        }
        finally
        {
            database.endTransaction()
            chatMarkReadQuery.release(statement)
        }
    }

    // SharedSQLiteStatement reuses one compiled statement; acquire and release must stay paired.
    class ChatMarkReadQuery(database: RoomDatabase) : SharedSQLiteStatement(database)
    {
        /**
         * Sets the unread count of one chat to zero; the row is kept.
         */
        override fun createQuery() = "UPDATE CHATS SET unread = 0 WHERE id =?"
    }

    class ChatDeleteAllQuery(database: RoomDatabase) : SharedSQLiteStatement(database)
    {
        override fun createQuery() = "DELETE FROM CHATS"
    }
}
