/*
 * Provides one shared StacklessException instance whose stack trace is set to an empty array when
 * the class loads.
 */
package encoding;

public final class SilentException extends StacklessException {

    public final static SilentException instance = new SilentException();

    static {
        instance.setStackTrace(StacklessException.emptyStackTrace);
    }

}
