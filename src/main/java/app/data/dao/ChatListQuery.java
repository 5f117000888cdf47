/*
 * Pages the chat list for Room's paging library and turns each page of joined rows into
 * ChatItemEntity objects. It makes two passes over a page: the first collects owner ids and
 * last-message ids, then ChatListDaoImpl bulk-loads those users and messages into two maps, and
 * the second builds the entities from the chat columns plus map lookups. A table observer
 * registered at construction invalidates the source whenever USERS, MESSAGES or CHATS change.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import app.util.date.DateUtils2;
import app.entity.ChatEntity;
import app.entity.MessageEntity;
import app.entity.UserEntity;
import io.galrerio.rentals.refactor.data.inbox.message.ChatItemEntity;

import java.util.ArrayList;
import java.util.Set;

public final class ChatListQuery extends LimitOffsetPagingSource<ChatItemEntity> {

    /**
     * Supplies loadUsers and loadMessages for the related rows of each page.
     */
    public final ChatListDaoImpl dao;

    /** Held here: the tracker keeps only a weak reference to it. */
    private final InvalidationTracker.Observer tablesObserver;

    /**
     * Returns one ChatItemEntity per row in cursor order and closes the copied cursor. A chat
     * whose owner or last message is not found gets a null for that part.
     */
    @Override
    public final ArrayList convertRows(Cursor cursor) {
        // Room's paging cursor only steps forward; a copy can be rewound for the second pass.
        cursor = CursorUtil.copyAndClose(cursor);
        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "listingId");
        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "chatType");
        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "userOwnerId");
        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageId");
        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "unread");
        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "statusBooking");
        ArrayMap<String, UserEntity> arrayMap = new ArrayMap<>();
        ArrayMap<String, MessageEntity> arrayMap2 = new ArrayMap<>();
        // Collect the related user and message keys first, then load them in bulk
        while (cursor.moveToNext()) {
            // Every row contributes its owner id; the map ignores duplicate keys, so each user is
            // loaded once.
            arrayMap.put(cursor.getString(columnIndexOrThrow4), null);
            // lastMessageId is optional; chats without it add no key and later get a null message.
            if (!cursor.isNull(columnIndexOrThrow5)) {
                arrayMap2.put(cursor.getString(columnIndexOrThrow5), null);
            }
        }
        // Rewinds to before the first row; without it the second loop would start past the end and
        // return an empty page.
        cursor.moveToPosition(-1);
        // Both loaders fill the maps in place before the second pass reads them.
        this.dao.loadUsers(arrayMap);
        this.dao.loadMessages(arrayMap2);
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            String string = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
            String string2 = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
            String string3 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
            String string4 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
            String string5 = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
            // The message lookup is skipped when lastMessageId is null, so a null key is never
            // looked up.
            arrayList.add(new ChatItemEntity(new ChatEntity(string, string2, string3, string4, string5, DateUtils2.millisToDate(cursor.getLong(columnIndexOrThrow6)), cursor.getInt(columnIndexOrThrow7), cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8)), arrayMap.getOrDefault(cursor.getString(columnIndexOrThrow4), null), cursor.isNull(columnIndexOrThrow5) ? null : arrayMap2.getOrDefault(cursor.getString(columnIndexOrThrow5), null)));
        }
        cursor.close();
        return arrayList;
    }

    /**
     * The tables array is both handed to the paging source and watched by the observer below.
     */
    public ChatListQuery(ChatListDaoImpl chatListDaoImpl, RoomSQLiteQuery roomSQLiteQuery, RoomDatabase roomDatabase, String... strArr) {
        super(roomSQLiteQuery, roomDatabase, strArr);
        this.dao = chatListDaoImpl;
        // Room's own watcher drops writes that land while the first page loads (the remote mediator's
        // first refresh), leaving the list empty; this one watches the tables from creation on.
        this.tablesObserver = new InvalidationTracker.Observer(strArr) {
            @Override
            public void onInvalidated(Set<String> tables) {
                // Invalidating makes the pager discard this source and load from a new one, which
                // runs the query again.
                invalidate();
            }
        };
        // Registered weakly, so the strong field above is what keeps the observer alive as long as
        // this source exists.
        roomDatabase.getInvalidationTracker().addWeakObserver(this.tablesObserver);
    }
}
