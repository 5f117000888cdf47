/*
 * Two constants that act as a Disposable with a no-op dispose and as a vh.b_2 that holds nothing:
 * poll gives null, isEmpty is true and clear does nothing.
 */
package disposables;

import qh.Disposable;

public enum EmptyDisposable implements vh.b_2, Disposable {
    INSTANCE,
    NEVER;

    @Override public void dispose() {}

    @Override public boolean isEmpty() { return true; }

    @Override public void clear() {}

    /**
     * Offering is rejected, so callers must not put items into it.
     */
    @Override public boolean offer(Object t) { throw new UnsupportedOperationException("Should not be called!"); }

    @Override public Object poll() { return null; }
}
