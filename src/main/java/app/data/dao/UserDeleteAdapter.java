/*
 * Shared statement that deletes every user row; UserDaoImpl.clear acquires, executes and releases
 * it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UserDeleteAdapter extends SharedSQLiteStatement {

    public UserDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM USERS";
    }
}
