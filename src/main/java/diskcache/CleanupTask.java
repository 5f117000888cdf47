/*
 * Runs one background pass over a DiskLruCache: while holding the cache's lock it trims the cache
 * to its size limit, then rebuilds the journal if the cache says a rebuild is required. Failures
 * are recorded as flags on the cache rather than thrown, and every path returns -1.
 */
package diskcache;

import b2.h0_2;
import fk.d_2;
import uj.Task;

import java.io.IOException;

public final class CleanupTask extends Task {
    public final DiskLruCache cache;

    public CleanupTask(DiskLruCache cache, String name) {
        super(name, true);
        this.cache = cache;
    }

    @Override
    public final long runOnce() {
        DiskLruCache diskCache = cache;
        // Holding the cache's monitor keeps the initialized/closed check, the trim and the rebuild
        // together, so other code that synchronizes on the cache cannot run between them.
        synchronized(diskCache) {
            // A cache that is not yet initialized or is already closed is left untouched.
            if(!diskCache.initialized || diskCache.closed) {
                return -1L;
            }
            try {
                if(false) {
                    throw (IOException)null;
                } else {
                    diskCache.trimToSize();
                }
            } catch(IOException io) {
                // A failed trim only sets this flag, and the journal step below still runs.
                diskCache.mostRecentTrimFailed = true;
            }
            try {
                if(false) {
                    throw (IOException)null;
                }
                if(diskCache.journalRebuildRequired()) {
                    diskCache.rebuildJournal();
                    // The count is reset only after rebuildJournal returns normally; if it throws,
                    // this line is skipped and the count keeps its old value.
                    diskCache.redundantOpCount = 0;
                }
            } catch(IOException io1) {
                // A failed rebuild sets its flag and also replaces field j with the value from
                // h0_2.i.
                diskCache.mostRecentRebuildFailed = true;
                diskCache.j = h0_2.i(new d_2());
            }
            return -1L;
        }
    }
}
