/*
 * Declares clearing the stored messages and inserting a single message entity.
 */
package app.data.dao;

import app.entity.MessageEntity;

public interface MessageDao {

    void clear();

    void insert(MessageEntity messageEntity);
}
