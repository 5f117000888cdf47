/*
 * Maps a cached response entity onto an insert-or-replace statement, so a row that conflicts on a
 * key overwrites the stored row instead of failing.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import cache.CachePostResponse;
import io.galrerio.rentals.refactor.db.AppDatabase;

public final class CachePostResponseInsertAdapter extends EntityInsertionAdapter {

    /**
     * Positions follow the column list in createQuery: 1 id, 2 timeCreate, 3 response. A null id
     * or response binds SQL NULL; timeCreate is a primitive long and is always bound.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        CachePostResponse cachePostResponse = (CachePostResponse) obj;
        String str = cachePostResponse.id;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        statement.bindLong(2, cachePostResponse.timeCreate);
        String str2 = cachePostResponse.response;
        if (str2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str2);
        }
    }

    public CachePostResponseInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `CACHE_POST_RESPONSE` (`id`,`timeCreate`,`response`) VALUES (?,?,?)";
    }
}
