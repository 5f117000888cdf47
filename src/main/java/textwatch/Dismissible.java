package textwatch;

/**
 * Implemented by anything that can be closed through one call.
 */
public interface Dismissible {
    void dismiss();
}
