/*
 * Base for a reason form with two buttons, a text input for the reason and an AppCompat toolbar.
 * Subclasses pass in the views they found, and two getters expose the input and toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ReasonFormBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextInputEditText reasonInput;

    @NonNull
    public final Toolbar toolbarView;

    public ReasonFormBaseBinding(Object component, @NonNull View root,
                                 Button primary, Button secondary, TextInputEditText reason, Toolbar toolbar) {
        // The local field count is 0; the base class observes no fields.
        super(component, root, 0);

        // The primary and secondary buttons are kept in the order passed; AppBarReasonBinding
        // passes its apply button first.
        this.primaryButton = primary;
        this.secondaryButton = secondary;
        this.reasonInput = reason;
        this.toolbarView = toolbar;
    }

    public TextInputEditText getOwnReason() { return reasonInput; }
    public Toolbar getToolbar() { return toolbarView; }
}
