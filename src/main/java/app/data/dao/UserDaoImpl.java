/*
 * Writes user rows synchronously: insert goes through an insert-or-replace adapter and clear runs
 * a shared delete-all statement, each in its own transaction. Both fail fast if called inside a
 * coroutine-based Room transaction.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.UserEntity;

public final class UserDaoImpl implements UserDao {

    public final RoomDatabase database;

    public final UserInsertAdapter insertAdapter;
    public final UserDeleteAdapter deleteAdapter;

    @Override
    public final void insert(final UserEntity user) {

        final RoomDatabase database = this.database;
        // Ensures this blocking write is not made from within a suspending transaction on this
        // thread.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.insertAdapter.insert(user);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void clear() {
        final UserDeleteAdapter deleteAdapter = this.deleteAdapter;
        final RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        // Acquired before the transaction begins and released after it ends, so the shared
        // statement is returned even if the delete throws.
        SupportSQLiteStatement stmt = deleteAdapter.acquire();
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteAdapter.release(stmt);
        }
    }

    public UserDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new UserInsertAdapter(database);
        this.deleteAdapter = new UserDeleteAdapter(database);
    }
}
