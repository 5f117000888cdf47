package encoding;

public abstract class StacklessException extends Exception {

    /**
     * True only when the surefire test class path property was set at class load.
     */
    public static final boolean isTestRun = System.getProperty("surefire.test.class.path") != null;
    /**
     * A shared zero-length array, so no caller has to allocate its own.
     */
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    // Stack traces are never recorded for these exceptions.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }

}
