/*
 * Declares chat table operations: clear, delete by id, insert, fetch by id, and a flow of
 * integers.
 */
package app.data.dao;

import app.entity.ChatEntity;

public interface ChatDao {
    public abstract void clear();

    public abstract void deleteById(String str);

    public abstract void insert(ChatEntity chatEntity);

    public abstract kotlinx.coroutines.flow.Flow<Integer> observeAll();

    public abstract ChatEntity getById(String id);
}
