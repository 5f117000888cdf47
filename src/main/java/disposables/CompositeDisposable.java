/*
 * Holds a group of Disposables and disposes them together. All methods share the object's monitor
 * and a volatile disposed flag: each reads the flag once without the lock as a fast path, then
 * checks it again inside the lock. After dispose the list is dropped, later adds dispose their
 * argument at once, and removes return false. The list is created lazily on the first add.
 */
package disposables;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import ci.ExceptionHelper;
import qh.Disposable;
import rh.CompositeException;
import zh.g;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Null until the first add and reset to null by dispose; a LinkedList keeps duplicates, so
     * adding the same item twice stores it twice.
     */
    public LinkedList<Disposable> resources;
    /**
     * Volatile so the unlocked checks see a dispose made on another thread; no method here sets it
     * back to false.
     */
    public volatile boolean disposed;

    @Override
    public boolean remove(Disposable disposable) {
        if (disposable != null) {
            if (disposed) {
                return false;
            } else {
                synchronized (this) {
                    // Checked again under the lock because dispose may have run between the first
                    // check and entering the monitor.
                    if (disposed) {
                        return false;
                    } else {
                        LinkedList<Disposable> list = this.resources;
                        // Only the first matching occurrence is removed; returns false when the
                        // list was never created.
                        if (list != null && list.remove(disposable)) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
            }
        } else {
            throw new NullPointerException("Disposable item is null");
        }
    }

    @Override
    public void dispose() {
        if (!disposed) {
            List<Disposable> list;
            synchronized(this) {
                if (disposed) {
                    return;
                }
                // The flag is set and the list detached under the lock, but the children are
                // disposed after the lock is released, so the monitor is not held while their own
                // dispose code runs.
                disposed = true;
                list = this.resources;
                resources = null;
            }
            if(list != null) {
                List<Throwable> errors = null;
                // Every child is disposed even if an earlier one throws. Example: with three
                // children where the second throws, the first and third are still disposed and
                // that one error is rethrown via ExceptionHelper.wrapOrThrow; two or more errors
                // are thrown together as a CompositeException.
                for (Disposable next : list) {
                    try {
                        next.dispose();
                    } catch (Throwable e) {
                        a6.b_2.A0(e);
                        if (errors == null) {
                            errors = new ArrayList<>();
                        }
                        errors.add(e);
                    }
                }
                if (errors != null) {
                    if (errors.size() == 1) {
                        throw ExceptionHelper.wrapOrThrow(errors.get(0));
                    }
                    throw new CompositeException(errors);
                }
            }
        }
    }

    @Override
    public boolean add(Disposable disposable) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    LinkedList<Disposable> list = this.resources;
                    if (list == null) {
                        list = new LinkedList<>();
                        this.resources = list;
                    }
                    list.add(disposable);

                    return true;
                }
            }
        }
        // Reached only when the container is already disposed, so the argument is disposed here
        // instead of being stored.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean delete(Disposable disposable) {
        // Only an item that remove actually took out gets disposed, and it is cast to g first, so
        // the argument must be a g.
        if (remove(disposable)) {
            ((g)disposable).dispose();
            return true;
        }
        return false;
    }
}
