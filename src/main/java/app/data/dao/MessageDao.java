package app.data.dao;

import app.entity.MessageEntity2;

public interface MessageDao {

    void clear();

    void insert(MessageEntity2 messageEntity);
}
