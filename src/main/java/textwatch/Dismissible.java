package textwatch;

/**
 * Implemented by anything that can be closed through one call.
 */
public interface Dismissible {
    void dismiss();

    /** The verify-phone view's name for the same call. */
    default void onDismiss() { dismiss(); }

    /** The click hubs' name for the same call. */
    default void onVerifyClick() { dismiss(); }
}
