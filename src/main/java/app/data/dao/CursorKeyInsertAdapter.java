/*
 * Maps a paging key entity onto an insert-or-replace statement, so a conflicting key row is
 * overwritten.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import cache.CursorKey;

public final class CursorKeyInsertAdapter extends EntityInsertionAdapter {

    /**
     * Position 1 takes nextPageType widened to long, position 2 takes nextPageKey, or SQL NULL
     * when there is none.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        CursorKey cursorKey = (CursorKey) obj;
        statement.bindLong(1, (long) cursorKey.nextPageType);
        String nextPageKey = cursorKey.nextPageKey;
        if (nextPageKey == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, nextPageKey);
        }
    }

    public CursorKeyInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `CURSOR_KEYS` (`nextPageType`,`nextPageKey`) VALUES (?,?)";
    }
}
