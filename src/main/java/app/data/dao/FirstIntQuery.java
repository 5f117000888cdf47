/*
 * Runs a bound query against the chat DAO's database and returns the first column of the first row
 * as an Integer.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FirstIntQuery implements Callable<Integer> {

    public final ChatDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public FirstIntQuery(ChatDaoImpl chatDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = chatDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Integer call() {
        RoomDatabase roomDatabase = this.dao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
        try {
            // Returns null both when there is no row and when the value is SQL NULL; for example,
            // a query yielding 5 gives 5.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * The query goes back to Room's pool only when this object is finalized, so call can run more
     * than once on the same bound query.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
