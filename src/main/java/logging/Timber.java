/*
 * A static logging front. Each call is forwarded to a single TimberForest, which passes it on to
 * every tree in the trees array. The array starts empty, so log calls reach no tree until the
 * array is replaced.
 */
package logging;

import java.util.ArrayList;

public final class Timber {
    /**
     * Volatile so every thread sees a newly assigned array; readers copy it into a local and loop
     * over that snapshot.
     */
    public static volatile TimberTree[] trees;
    public static final TimberForest forest;

    public static void verbose(String message, Object ... args) {
        forest.verbose(message, args);
    }
    public static void debug(String message, Object ... args) {
        forest.debug(message, args);
    }
    public static void error(Throwable t) {
        forest.error(t);
    }
    public static void warn(String message, Object ... args) {
        forest.warn(message, args);
    }
    /**
     * The tag is stored for the calling thread only, in every tree registered at that moment, and
     * the forest is returned so that a log call can be chained. With no trees, nothing is stored.
     */
    public static TimberForest tag(String tag) {
        TimberTree[] trees = Timber.trees;
        for (TimberTree tree : trees) {
            tree.explicitTag.set(tag);
        }
        return forest;
    }
    public static void info(String message, Object ... args) {
        forest.info(message, args);
    }

    public abstract static class TimberTree {
        /**
         * ThreadLocal, so tags set by different threads do not overwrite each other.
         */
        public final ThreadLocal<String> explicitTag = new ThreadLocal<>();

        public abstract void verbose(String message, Object ... args);
        public abstract void debug(String message, Object ... args);
        public abstract void error(Throwable t);
        public abstract void warn(String message, Object ... args);
        public abstract void info(String message, Object ... args);
    }

    static {
        TimberTree[] emptyTrees = new TimberTree[0];
        new ArrayList<>();

        trees = emptyTrees;
        forest = new TimberForest();
    }
}
