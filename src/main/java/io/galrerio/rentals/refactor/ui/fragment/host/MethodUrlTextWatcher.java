/*
 * Forwards every edit of the URL field to the host view model, which receives the whole current
 * text rather than just the changed range.
 */
package io.galrerio.rentals.refactor.ui.fragment.host;

import android.text.Editable;
import android.text.TextWatcher;

public final class MethodUrlTextWatcher implements TextWatcher {
    public final MethodUrlFragment fragment;

    /**
     * Only onTextChanged acts; the before and after hooks are left empty.
     */
    @Override
    public final void afterTextChanged(final Editable editable) {
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        // String.valueOf turns the CharSequence into a String, so a cleared field sends an empty
        // string rather than null.
        this.fragment.getHostViewModel().onUrlChanged(String.valueOf(charSequence));
    }

    public MethodUrlTextWatcher(final MethodUrlFragment methodUrlFragment) {
        this.fragment = methodUrlFragment;
    }
}
