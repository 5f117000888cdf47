/*
 * Shared statement that deletes every notification row; callers acquire, execute and release it
 * for reuse.
 */
package app.data.dao;

import androidx.room.SharedSQLiteStatement;

import io.galrerio.rentals.refactor.db.AppDatabase;

public final class NotificationsDeleteAllQuery extends SharedSQLiteStatement {

    public NotificationsDeleteAllQuery(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM NOTIFICATIONS";
    }
}
