/*
 * Supplies a DISPOSED marker and a helper that swaps the marker into an AtomicReference, disposing
 * whatever the reference held before.
 */
package disposables;

import java.util.concurrent.atomic.AtomicReference;

import qh.Disposable;

public enum DisposableHelper implements Disposable {
    DISPOSED;

    @Override
    public void dispose() {}

    public static void disposeReference(AtomicReference<Disposable> referenceField) {
        Disposable todispose = referenceField.get();
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        // The plain read skips the swap when the reference is already marked. getAndSet lets only
        // the thread that replaces a live value dispose it, so two concurrent callers cannot both
        // dispose it; a null previous value is simply replaced.
        if(todispose != disposableHelper) {
            todispose = referenceField.getAndSet(disposableHelper);
            if(todispose != disposableHelper && todispose != null) {
                todispose.dispose();
            }
        }
    }
}
