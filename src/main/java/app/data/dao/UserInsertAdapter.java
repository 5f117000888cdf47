/*
 * Maps a user entity onto an insert-or-replace statement, so a conflicting user row is
 * overwritten.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.UserEntity;

public final class UserInsertAdapter extends EntityInsertionAdapter {

    /**
     * Positions follow createQuery's column list: id, firstName, lastName, avatar, isOnline; null
     * strings bind SQL NULL.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        UserEntity user = (UserEntity) obj;
        String str = user.getId();
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = user.getFirstName();
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        String str3 = user.getLastName();
        if (str3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str3);
        }
        String str4 = user.getAvatar();
        if (str4 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str4);
        }
        // Stores the flag as 1 or 0; ChatListDaoImpl reads any non-zero value back as online.
        statement.bindLong(5, (long) (user.isOnline() ? 1 : 0));
    }

    public UserInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `USERS` (`id`,`firstName`,`lastName`,`avatar`,`isOnline`) VALUES (?,?,?,?,?)";
    }
}
