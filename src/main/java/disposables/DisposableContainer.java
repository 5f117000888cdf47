package disposables;

import qh.Disposable;

/**
 * Represents a container for Disposables that allows adding/removing/deleting Disposables.
 */
public interface DisposableContainer {
    /**
     * Adds the given Disposable to the container or disposes it if the
     * container has been disposed.
     * @param d the Disposable to add, not null
     * @return true if successful, false if this container has been disposed.
     */
    boolean add(Disposable d);

    /**
     * Removes and disposes the given disposable if it is part of this
     * container.
     *
     * @param disposable the disposable to delete and dispose, not null
     * @return true if the operation was successful
     */
    boolean delete(Disposable disposable);

    /**
     * Removes (but does not dispose) the given Disposable if it is part of this
     * container.
     * @param disposable the Disposable to remove, not null
     * @return true if the operation was successful
     */
    boolean remove(Disposable disposable);
}
