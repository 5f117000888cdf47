/*
 * Pairs a root ConstraintLayout with one Button. getRoot returns the root for the ViewBinding
 * contract, and getEditAction exposes the button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonFooterBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button button;

    /**
     * Stores both views exactly as given, with no null check.
     */
    public ButtonFooterBinding(final ConstraintLayout root, final Button button) {
        this.root = root;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /** The add button of adapter_host_bedrooms_add under the name ListenerClickDelegate gives it. */
    public Button getEditAction() {
        return button;
    }
}
