/*
 * Serves the inbox chat list from Room. getChatList hands a joined, newest-first query to
 * ChatListQuery, which pages the chat rows and calls back into loadUsers and loadMessages to fill
 * the related users and last messages. getChatItemUsers runs a separate join on Room's coroutine
 * executor and returns chats with the owner's name, avatar and online flag. Both loaders take an
 * ArrayMap whose keys are ids and whose values start as null, and they fill the values in place.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import app.util.date.DateUtils2;
import app.entity.ChatEntity;
import app.entity.MessageEntity;
import app.entity.UserEntity;
import io.galrerio.rentals.refactor.data.inbox.message.ChatItemUser;
import io.galrerio.rentals.refactor.db.AppDatabase;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;

public final class ChatListDaoImpl implements ChatListDao {

    public final RoomDatabase database;
    /**
     * Instance kept alongside the database; the date conversions below call the static
     * DateUtils2.millisToDate.
     */
    public final DateUtils2 dateConverter = new DateUtils2();

    /**
     * The query has no arguments. The three table names are passed so that changes to any of them
     * invalidate the paging source. LimitOffsetPagingSource adds the limit and offset per page,
     * and the order by updatedAt desc puts the most recently updated chat first.
     */
    @Override
    public final ChatListQuery getChatList() {
        TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
        return new ChatListQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM CHATS LEFT JOIN MESSAGES ON MESSAGES.id = CHATS.lastMessageId INNER JOIN USERS ON USERS.id = CHATS.userOwnerId order by CHATS.updatedAt desc", 0), this.database, new String[]{"USERS", "MESSAGES", "CHATS"});
    }

    /**
     * Returns chats for one listing whose owner is the given user. The first argument binds to
     * listingId and the second to USERS.id. A null for either binds SQL NULL, which matches
     * nothing and gives an empty list.
     */
    @Override
    public final Object getChatItemUsers(final String str, final String str2, Continuation<? super List<ChatItemUser>> continuation) {
        TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT CHATS.*, USERS.avatar, USERS.firstName, USERS.isOnline, USERS.lastName FROM CHATS INNER JOIN USERS ON USERS.id = CHATS.userOwnerId where listingId = ? and USERS.id = ?", 2);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        // Runs off the caller's thread without a transaction (false); the CancellationSignal lets
        // coroutine cancellation stop the running query.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = DBUtil.query(ChatListDaoImpl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "listingId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "chatType");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "userOwnerId");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageId");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "unread");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "statusBooking");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "isOnline");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                    // getCount sizes the list up front; each row produces exactly one
                    // ChatItemUser.
                    ArrayList arrayList2 = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                        String string2 = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                        // isOnline is stored as an integer; any non-zero value reads as true, the
                        // same 1/0 encoding UserInsertAdapter writes.
                        boolean z = cursor.getInt(columnIndexOrThrow11) != 0;
                        String string3 = cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12);
                        String string4 = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                        String string5 = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                        String string6 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                        String string7 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                        String string8 = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                        // ChatItemUser takes the chat, then firstName, lastName, avatar and online
                        // in that order. updatedAt is epoch millis turned into a Date.
                        arrayList2.add(new ChatItemUser(new ChatEntity(string4, string5, string6, string7, string8, DateUtils2.millisToDate(cursor.getLong(columnIndexOrThrow6)), cursor.getInt(columnIndexOrThrow7), cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8)), string2, string3, string, z));
                    }
                    return arrayList2;
                } finally {
                    // Both the cursor and the pooled query are released even if mapping a row
                    // throws.
                    cursor.close();
                    RoomSQLiteQuery roomSQLiteQuery = acquire;
                    roomSQLiteQuery.release();
                }
            }
        }, continuation);
    }

    /**
     * Fills each key of the map with the MESSAGES row that has that id. Keys with no row keep a
     * null value, and an empty map returns at once. Values are replaced in place, so the caller
     * reads results from the same map it passed in.
     */
    public final void loadMessages(ArrayMap<String, MessageEntity> arrayMap) {
        Set<String> keySet = arrayMap.keySet();
        if (!keySet.isEmpty()) {
            // Load in batches of at most 999 keys
            if (arrayMap.size() > 999) {
                // For 2500 keys the loop below makes batches of 999, 999 and 502. Each batch is at
                // most 999, so the recursive call takes the direct query path.
                int count = arrayMap.size();
                int batchSize = 999;
                ArrayMap<String, MessageEntity> batch = new ArrayMap<>(batchSize);
                int index = 0;
                int batchCount = 0;
                // Keys are read by position with keyAt. putAll only rewrites values of keys
                // already present, so the size and key order stay the same and the indices remain
                // valid.
                while (index < count) {
                    batch.put(arrayMap.keyAt(index), null);
                    index++;
                    batchCount++;
                    if (batchCount == batchSize) {
                        loadMessages(batch);
                        // Copies the values the recursive call filled into the batch back onto the
                        // caller's map.
                        arrayMap.putAll((java.util.Map) batch);
                        batch = new ArrayMap<>(batchSize);
                        batchCount = 0;
                    }
                }
                // Flushes the last partial batch; with an exact multiple of 999 keys, batchCount
                // is 0 here and nothing is left to flush.
                if (batchCount > 0) {
                    loadMessages(batch);
                    arrayMap.putAll((java.util.Map) batch);
                    return;
                }
                return;
            }
            // Builds one placeholder per key. With 3 keys the clause ends "IN (?,?,?)": commas go
            // between placeholders but not after the last.
            StringBuilder newStringBuilder = new StringBuilder("SELECT `id`,`text`,`chatId`,`userId`,`createAt`,`type` FROM `MESSAGES` WHERE `id` IN (");
            int argCount = keySet.size();
            for (int i = 0; i < argCount; i++) {
                newStringBuilder.append("?");
                if (i < argCount - 1) {
                    newStringBuilder.append(",");
                }
            }
            newStringBuilder.append(")");
            String sb = newStringBuilder.toString();
            TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
            // The argument count must equal the number of placeholders, so it is taken from the
            // same keySet size.
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sb, argCount + 0);
            // Bind positions start at 1 and follow the keySet's iteration order, the same order
            // used to count placeholders.
            Iterator<String> it = keySet.iterator();
            int argIndex = 1;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String key = it.next();
                if (key == null) {
                    acquire.bindNull(argIndex);
                } else {
                    acquire.bindString(argIndex, key);
                }
                argIndex++;
            }
            Cursor cursor = DBUtil.query(this.database, acquire, false, null);
            try {
                int columnIndex = CursorUtil.getColumnIndex(cursor, "id");
                // Without an id column no row can be matched to a key, so every value stays null.
                if (columnIndex == -1) {
                    return;
                }
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(columnIndex)) {
                        String key = cursor.getString(columnIndex);
                        // Only ids that are keys in the map are filled; other rows are skipped.
                        if (arrayMap.containsKey(key)) {
                            // Columns are read by position, which relies on the SELECT list order:
                            // id, text, chatId, userId, createAt, type. createAt holds epoch
                            // millis and becomes a Date.
                            String string = cursor.isNull(0) ? null : cursor.getString(0);
                            String string2 = cursor.isNull(1) ? null : cursor.getString(1);
                            String string3 = cursor.isNull(2) ? null : cursor.getString(2);
                            String string4 = cursor.isNull(3) ? null : cursor.getString(3);
                            long j = cursor.getLong(4);
                            Date millisToDate = DateUtils2.millisToDate(j);
                            String type = cursor.isNull(5) ? null : cursor.getString(5);
                            arrayMap.put(key, new MessageEntity(string, string2, string3, string4, millisToDate, type));
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Same contract and batching as loadMessages, for USERS rows: each key is filled with its user
     * or left null.
     */
    public final void loadUsers(ArrayMap<String, UserEntity> arrayMap) {
        Set<String> keySet = arrayMap.keySet();
        if (!keySet.isEmpty()) {
            // Load in batches of at most 999 keys
            if (arrayMap.size() > 999) {
                int count = arrayMap.size();
                int batchSize = 999;
                ArrayMap<String, UserEntity> batch = new ArrayMap<>(batchSize);
                int batchCount = 0;
                int index = 0;
                while (index < count) {
                    batch.put(arrayMap.keyAt(index), null);
                    index++;
                    batchCount++;
                    if (batchCount == batchSize) {
                        loadUsers(batch);
                        arrayMap.putAll((java.util.Map) batch);
                        batch = new ArrayMap<>(batchSize);
                        batchCount = 0;
                    }
                }
                if (batchCount > 0) {
                    loadUsers(batch);
                    arrayMap.putAll((java.util.Map) batch);
                    return;
                }
                return;
            }
            // The 1/0 isOnline column is read back as a boolean below.
            StringBuilder newStringBuilder = new StringBuilder("SELECT `id`,`firstName`,`lastName`,`avatar`,`isOnline` FROM `USERS` WHERE `id` IN (");
            int argCount = keySet.size();
            for (int i = 0; i < argCount; i++) {
                newStringBuilder.append("?");
                if (i < argCount - 1) {
                    newStringBuilder.append(",");
                }
            }
            newStringBuilder.append(")");
            String sb = newStringBuilder.toString();
            TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sb, argCount + 0);
            Iterator<String> it = keySet.iterator();
            int argIndex = 1;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String key = it.next();
                if (key == null) {
                    acquire.bindNull(argIndex);
                } else {
                    acquire.bindString(argIndex, key);
                }
                argIndex++;
            }
            Cursor cursor = DBUtil.query(this.database, acquire, false, null);
            try {
                // A missing id column leaves every user value null.
                int columnIndex = CursorUtil.getColumnIndex(cursor, "id");
                if (columnIndex == -1) {
                    return;
                }
                while (cursor.moveToNext()) {
                    String string = cursor.getString(columnIndex);
                    if (arrayMap.containsKey(string)) {
                        // Positions 0 to 4 follow the SELECT list: id, firstName, lastName,
                        // avatar, isOnline.
                        String string2 = cursor.isNull(0) ? null : cursor.getString(0);
                        String string3 = cursor.isNull(1) ? null : cursor.getString(1);
                        String string4 = cursor.isNull(2) ? null : cursor.getString(2);
                        String string5 = cursor.isNull(3) ? null : cursor.getString(3);
                        // Non-zero means online, matching the 1/0 that UserInsertAdapter binds.
                        boolean online = cursor.getInt(4) != 0;
                        arrayMap.put(string, new UserEntity(string2, string3, string4, string5, online));
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    public ChatListDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
    }
}
