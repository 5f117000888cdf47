/*
 * Callback that receives the exception from a failed operation.
 */
package transport;

public interface FailureListener
{
    void onFailure(final Exception error);
}
