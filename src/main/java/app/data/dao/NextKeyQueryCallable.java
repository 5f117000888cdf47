/*
 * Reads one paging key row from a prepared query and returns it as a CursorKey, or null when the
 * query finds nothing.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import cache.CursorKey;

import java.util.concurrent.Callable;

public final class NextKeyQueryCallable implements Callable {

    public final CursorKeyDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public NextKeyQueryCallable(CursorKeyDaoImpl cursorKeyDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = cursorKeyDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Column indexes are looked up by name; a missing column throws before any row is read.
     */
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "nextPageType");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "nextPageKey");
            CursorKey cursorKey = null;
            // Only the first row is used; nextPageKey may be null, nextPageType is read as an int.
            if (cursor.moveToFirst()) {
                int i = cursor.getInt(columnIndexOrThrow);
                String string = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                cursorKey = new CursorKey(i, string);
            }
            return cursorKey;
        } finally {
            cursor.close();
            // The query is released here, so each NextKeyQueryCallable runs once; getNextKey
            // acquires a new query for every call.
            roomSQLiteQuery.release();
        }
    }
}
