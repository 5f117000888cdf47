/*
 * Shared statement that deletes every cached response row; a caller acquires it, executes it and
 * releases it for reuse.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;

import io.galrerio.rentals.refactor.db.AppDatabase;

public final class CachePostResponseDeleteAdapter extends SharedSQLiteStatement {

    public CachePostResponseDeleteAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM CACHE_POST_RESPONSE";
    }
}
