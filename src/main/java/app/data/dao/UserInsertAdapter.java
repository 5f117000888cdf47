package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.UserEntity2;

public final class UserInsertAdapter extends EntityInsertionAdapter {

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Positions 1-5 follow the column list in createQuery; reordering either side misbinds
        // values.
        UserEntity2 user = (UserEntity2) obj;
        String str = user.id;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = user.firstName;
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        String str3 = user.lastName;
        if (str3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str3);
        }
        String str4 = user.avatar;
        if (str4 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str4);
        }
        // SQLite has no boolean type, so online is stored as 1 or 0.
        statement.bindLong(5, (long) (user.online ? 1 : 0));
    }

    public UserInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `USERS` (`id`,`firstName`,`lastName`,`avatar`,`isOnline`) VALUES (?,?,?,?,?)";
    }
}
