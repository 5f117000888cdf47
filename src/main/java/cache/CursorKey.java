package cache;

/**
 * A row of CURSOR_KEYS: the cursor a paged list resumes from (nextPageKey, null once the last page
 * is stored), one row per page type.
 */
public final class CursorKey {
    public final int nextPageType;
    public final String nextPageKey;

    public CursorKey(int nextPageType, String nextPageKey) {
        this.nextPageType = nextPageType;
        this.nextPageKey = nextPageKey;
    }
}
