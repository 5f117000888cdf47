/*
 * Declares a paged chat list source and a suspending lookup of chats joined with user fields by
 * two keys.
 */
package app.data.dao;

import io.galrerio.rentals.refactor.data.inbox.message.ChatItemUser;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ChatListDao {
    public ChatListQuery getChatList();

    public abstract Object getChatItemUsers(final String str, final String str2, Continuation<? super List<ChatItemUser>> continuation);
}
