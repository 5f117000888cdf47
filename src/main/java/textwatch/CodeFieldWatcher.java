/*
 * Watches the verification-code field of a VerifyPhoneView. On every text change it clears the
 * error on the view's nameInput and passes the new text, as a String, to the view's container
 * callback.
 */
package textwatch;

import android.text.Editable;

import app.calendar.util.TextChangeWatcher;

import io.galrerio.rentals.refactor.ui.view.profile.VerifyPhoneView;

public final class CodeFieldWatcher implements TextChangeWatcher{
    public final VerifyPhoneView view;

    public CodeFieldWatcher(VerifyPhoneView view){
        this.view = view;
    }

    @Override
    public final void afterTextChanged(Editable editable) {}

    @Override
    public final void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {}

    @Override
    public final void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
        VerifyPhoneView view = this.view;
        // The error is cleared before the callback runs, so an error the callback sets again is
        // kept.
        view.getBinding().nameInput.setError(null);
        VerifyPhoneCallback container = view.getContainer();
        // With no container set, only the error is cleared.
        if (container != null) {
            container.onCodeChanged(String.valueOf(sequence));
        }
    }
}
