/*
 * Abstract data binding base for a form screen with two text inputs, a submit button and a
 * toolbar. The constructor stores the views, and the payout getters return those same fields under
 * other names: getPayoutCountryInput is primaryInput, getPayoutMethodInput is secondaryInput and
 * getPayoutNextButton is submitButton.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBinding extends ViewDataBinding {

    public final TextInputEditText primaryInput;
    public final TextInputEditText secondaryInput;
    public final Button submitButton;
    public final Toolbar toolbar;

    public FormBinding(Object bindingComponent, @androidx.annotation.NonNull View root, TextInputEditText primaryInput,
                          TextInputEditText secondaryInput, Button submitButton,
                          Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    public TextInputEditText getPayoutCountryInput() { return primaryInput; }
    public TextInputEditText getPayoutMethodInput() { return secondaryInput; }
    public Button getPayoutNextButton() { return submitButton; }
}
