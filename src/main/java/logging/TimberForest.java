/*
 * Fans each log call out to every tree in Timber.trees. Each method reads the volatile array once
 * into a local before looping, so a single call sees one consistent set of trees even if the array
 * is replaced meanwhile. With an empty array a call does nothing.
 */
package logging;

public final class TimberForest extends Timber.TimberTree {
    @Override
    public final void verbose(String message, Object ... args) {
        Timber.TimberTree[] trees = Timber.trees;
        // No exception is caught here, so if a tree throws, the trees after it never receive that
        // message.
        for (Timber.TimberTree tree : trees) {
            tree.verbose(message, args);
        }
    }
    @Override
    public final void debug(String message, Object ... args) {
        Timber.TimberTree[] trees = Timber.trees;
        for (Timber.TimberTree tree : trees) {
            tree.debug(message, args);
        }
    }
    @Override
    public final void error(Throwable t) {
        Timber.TimberTree[] trees = Timber.trees;
        // The Throwable is passed unchanged to each tree, in array order.
        for (Timber.TimberTree tree : trees) {
            tree.error(t);
        }
    }
    @Override
    public final void warn(String message, Object ... args) {
        Timber.TimberTree[] trees = Timber.trees;
        for (Timber.TimberTree tree : trees) {
            tree.warn(message, args);
        }
    }
    @Override
    public final void info(String message, Object ... args) {
        Timber.TimberTree[] trees = Timber.trees;
        for (Timber.TimberTree tree : trees) {
            tree.info(message, args);
        }
    }
}
