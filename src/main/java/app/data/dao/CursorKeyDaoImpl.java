/*
 * Stores the paging key for the next remote page in CURSOR_KEYS. Reads, inserts and deletes of
 * type 1 run on Room's coroutine executor and suspend the caller. clear runs synchronously. Write
 * paths acquire a shared statement or adapter built once in the constructor.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import cache.CursorKey;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.TreeMap;
import java.util.concurrent.Callable;

public final class CursorKeyDaoImpl implements CursorKeyDao {

    public final RoomDatabase database;

    public final CursorKeyInsertAdapter insertAdapter;

    public final CursorKeyDeleteByTypeQuery deleteByTypeAdapter;

    public final CursorKeyDeleteAllQuery deleteAllAdapter;

    /**
     * Deletes the rows with nextPageType 1; DeleteNextKeyCallable fixes that type, and true runs
     * it inside a Room transaction.
     */
    @Override
    public final Object deleteNextKey(Continuation continuation) {
        final DeleteNextKeyCallable deleteNextKeyCallable = new DeleteNextKeyCallable(this);
        return CoroutinesRoom.execute(this.database, true, deleteNextKeyCallable, continuation);
    }

    /**
     * Inserts or replaces a key inside an explicit transaction; if the insert throws,
     * setTransactionSuccessful is skipped and the write rolls back.
     */
    @Override
    public final Object insert(final CursorKey cursorKey, Continuation<? super Unit> continuation) {

        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                RoomDatabase roomDatabase = CursorKeyDaoImpl.this.database;
                roomDatabase.beginTransaction();
                try {
                    CursorKeyDaoImpl.this.insertAdapter.insert(cursorKey);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns the first row with nextPageType 1, or null when none exists; NextKeyQueryCallable
     * releases the query when done.
     */
    @Override
    public final Object getNextKey(Continuation continuation) {
        TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM CURSOR_KEYS WHERE nextPageType = ?", 1);
        acquire.bindLong(1, 1);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new NextKeyQueryCallable(this, acquire), continuation);
    }

    /**
     * Deletes every key row on the calling thread; it fails fast if called inside a
     * coroutine-based Room transaction.
     */
    @Override
    public final void clear() {
        final CursorKeyDeleteAllQuery deleteAllQuery = this.deleteAllAdapter;
        final RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released only after endTransaction,
        // so the shared statement is free for the next caller even on failure.
        SupportSQLiteStatement stmt = deleteAllQuery.acquire();
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteAllQuery.release(stmt);
        }
    }

    public CursorKeyDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new CursorKeyInsertAdapter(roomDatabase);
        this.deleteByTypeAdapter = new CursorKeyDeleteByTypeQuery(roomDatabase);
        this.deleteAllAdapter = new CursorKeyDeleteAllQuery(roomDatabase);
    }
}
