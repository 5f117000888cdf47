/*
 * Shared statement deleting paging keys of one type; the caller binds the type at position 1
 * before each execution.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CursorKeyDeleteByTypeQuery extends SharedSQLiteStatement {

    public CursorKeyDeleteByTypeQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM CURSOR_KEYS WHERE nextPageType = ?";
    }
}
