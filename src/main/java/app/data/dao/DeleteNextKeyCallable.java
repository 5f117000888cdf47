/*
 * Deletes paging key rows of a fixed type inside a Room transaction and returns Unit, so it can
 * run through CoroutinesRoom.execute.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteNextKeyCallable implements Callable {

    public final CursorKeyDaoImpl dao;

    /**
     * Always 1 here, the same type that getNextKey reads and so the type this delete clears.
     */
    public final int pageType;

    public DeleteNextKeyCallable(CursorKeyDaoImpl cursorKeyDaoImpl) {
        this.dao = cursorKeyDaoImpl;
        this.pageType = 1;
    }

    public final Object call() {
        CursorKeyDaoImpl cursorKeyDao = this.dao;
        CursorKeyDeleteByTypeQuery cursorKeyDeleteQuery = cursorKeyDao.deleteByTypeAdapter;
        // The shared statement is bound afresh on each call because a previous caller may have
        // left other values bound.
        SupportSQLiteStatement acquire = cursorKeyDeleteQuery.acquire();
        acquire.bindLong(1, (long) this.pageType);
        RoomDatabase roomDatabase = cursorKeyDao.database;
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
            // Released after the transaction ends, even on failure, so the statement stays
            // available to other callers.
            cursorKeyDeleteQuery.release(acquire);
        }
    }
}
