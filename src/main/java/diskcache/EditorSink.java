/*
 * Wraps a sink for one DiskLruCache entry. On its first close it decrements the entry's counter h
 * under the cache lock, and removes the entry when h reaches zero while f is set.
 */
package diskcache;

import fk.i0_2;
import fk.o_2;

import ii.Unit;

public final class EditorSink extends o_2 {
    public final DiskLruCache.Entry entry;
    public boolean closed;
    public final i0_2 delegate;
    public final DiskLruCache cache;

    @Override
    public final void close() {
        // The wrapped sink is closed on every call; only the counter bookkeeping is guarded by the
        // closed flag.
        super.close();
        if(!closed) {
            // Setting the flag first means a repeated close does not decrement h a second time.
            closed = true;
            DiskLruCache cache = this.cache;
            DiskLruCache.Entry entry = this.entry;
            synchronized (cache) {
                if(--entry.h == 0 && entry.f) {
                    cache.removeEntry(entry);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    public EditorSink(i0_2 delegate, DiskLruCache cache, DiskLruCache.Entry entry) {
        super(delegate);
        this.delegate = delegate;
        this.cache = cache;
        this.entry = entry;
    }
}
