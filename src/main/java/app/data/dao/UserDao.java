package app.data.dao;

import app.entity.UserEntity2;

public interface UserDao {
    /**
     * Insert-or-replace: a conflicting existing row is overwritten.
     */
    public void insert(UserEntity2 user);

    /**
     * Deletes every row in USERS.
     */
    public void clear();
}
