/*
 * Reads and writes cached response rows through Room. The insert goes through a shared
 * insert-or-replace adapter inside an explicit transaction. The lookup binds one id into a pooled
 * query and maps at most one row back to an entity. Both methods run synchronously on the calling
 * thread.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import cache.CachePostResponse;
import io.galrerio.rentals.refactor.db.AppDatabase;

import java.util.TreeMap;

public final class CachePostResponseDaoImpl implements CachePostResponseDao {

    public final RoomDatabase database;

    public final CachePostResponseInsertAdapter insertAdapter;

    /**
     * Returns the first matching row, or null when none matches. A null id binds SQL NULL, and `id
     * = NULL` is never true in SQL, so that case also yields null.
     */
    @Override
    public final CachePostResponse getById(String str) {
        TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM CACHE_POST_RESPONSE WHERE id=? ", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        final RoomDatabase roomDatabase = this.database;
        // Fails fast when called inside a coroutine-based Room transaction, where this blocking
        // call would run outside it.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "timeCreate");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "response");
            String str2 = null;
            CachePostResponse cachePostResponse = null;
            // Only the first row is read; the constructor takes id, response, timeCreate, which is
            // not the column order of the table.
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(columnIndexOrThrow)) {
                    str2 = cursor.getString(columnIndexOrThrow);
                }
                long timeCreate = cursor.getLong(columnIndexOrThrow2);
                cachePostResponse = new CachePostResponse(str2, cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), timeCreate);
            }
            return cachePostResponse;
        } finally {
            // The cursor is closed and the pooled query returned to Room in every case, including
            // when a column lookup throws.
            cursor.close();
            acquire.release();
        }
    }

    /**
     * The transaction is marked successful only after the insert returns; an exception skips that,
     * so endTransaction rolls back.
     */
    @Override
    public final void insert(final CachePostResponse cachePostResponse) {

        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.insertAdapter.insert(cachePostResponse);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public CachePostResponseDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new CachePostResponseInsertAdapter(appDatabase);
        new CachePostResponseDeleteAdapter(appDatabase);
    }
}
