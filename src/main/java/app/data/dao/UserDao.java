/*
 * Declares inserting a single user entity and clearing all stored users.
 */
package app.data.dao;

import app.entity.UserEntity;

public interface UserDao {
    public void insert(UserEntity user);

    public void clear();
}
