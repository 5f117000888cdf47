/*
 * Writes message rows to the MESSAGES table through Room: insert binds one entity into an
 * insert-or-replace statement, and clear deletes every row. Each call runs its single statement
 * inside its own transaction. The transaction is marked successful only after the statement
 * returns and is ended in finally, so a thrown error leaves the change rolled back. The delete
 * statement is shared and reused across calls, so it must be released after its transaction ends.
 */
package app.data.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.entity.MessageEntity
import app.util.date.DateUtils

class MessageDaoImpl(private val database: RoomDatabase) : MessageDao
{
    private val converters = DateUtils()
    private val messageDeleteAllQuery = MessageDeleteAllQuery(database)

    private val insertAdapter = object : EntityInsertionAdapter<MessageEntity>(database)
    {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `MESSAGES` (`id`,`text`,`chatId`,`userId`,`createAt`,`type`) VALUES (?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: MessageEntity)
        {
            // Each nullable string binds SQL NULL when absent. Positions 1 to 6 must match the
            // column order in the query text.
            entity.id?.let { statement.bindString(1, it) } ?: statement.bindNull(1)
            entity.text?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
            entity.chatId?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
            entity.userId?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
            // createdAt is always bound as the long returned by the date converter, into the
            // column spelled createAt.
            converters.dateToMillis(entity.createdAt).run { statement.bindLong(5, this) }
            entity.type?.let { statement.bindString(6, it) } ?: statement.bindNull(6)
        }
    }

    override fun insert(entity: MessageEntity)
    {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()

        try
        {
            insertAdapter.insert(entity)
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
        // The statement is acquired before the transaction begins and released in finally, after
        // endTransaction, so later calls can reuse it.
        val stmt = messageDeleteAllQuery.acquire()
        database.beginTransaction()

        try
        {
            stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        }
        finally
        {
            database.endTransaction()
            messageDeleteAllQuery.release(stmt)
        }
    }


    class MessageDeleteAllQuery(database: RoomDatabase) : SharedSQLiteStatement(database)
    {
        override fun createQuery() = "DELETE FROM MESSAGES"
    }
}
