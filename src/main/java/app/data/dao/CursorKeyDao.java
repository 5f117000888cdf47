package app.data.dao;

import cache.CursorKey;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CursorKeyDao {

    Object deleteNextKey(Continuation continuation);

    Object insert(CursorKey cursorKey, Continuation<? super Unit> continuation);

    /**
     * Returns the key row with nextPageType 1, or null.
     */
    Object getNextKey(Continuation continuation);

    void clear();
}
