/*
 * Holds the text inputs and input layouts of the address form as public final fields, set once
 * from the views a subclass has located.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AddressFormBindingBase extends ViewDataBinding {

    public final TextInputEditText aptEdit;
    public final TextInputEditText cityEdit;
    public final TextInputLayout cityLayout;
    public final TextInputEditText countryEdit;
    public final TextInputEditText stateEdit;
    public final TextInputEditText streetEdit;
    public final TextInputLayout streetLayout;
    public final TextInputEditText zipEdit;

    /**
     * Parameters are positional, and several share a type, so a swapped argument still compiles
     * but wires the wrong view. For example, the third TextInputEditText becomes countryEdit.
     */
    public AddressFormBindingBase(Object obj, View view, TextInputEditText textInputEditText,
                                  TextInputEditText textInputEditText2, TextInputLayout textInputLayout, TextInputEditText textInputEditText3,
                                  TextInputEditText textInputEditText4, TextInputEditText textInputEditText5,
                                  TextInputLayout textInputLayout2, TextInputEditText textInputEditText6) {
        // The 0 tells ViewDataBinding there are no observed fields to track.
        super(obj, view, 0);
        this.aptEdit = textInputEditText;
        this.cityEdit = textInputEditText2;
        this.cityLayout = textInputLayout;
        this.countryEdit = textInputEditText3;
        this.stateEdit = textInputEditText4;
        this.streetEdit = textInputEditText5;
        this.streetLayout = textInputLayout2;
        this.zipEdit = textInputEditText6;
    }
}
