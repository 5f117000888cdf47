/*
 * Shared statement that deletes every paging key row; CursorKeyDaoImpl.clear acquires, executes
 * and releases it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CursorKeyDeleteAllQuery extends SharedSQLiteStatement {

    public CursorKeyDeleteAllQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM CURSOR_KEYS";
    }
}
