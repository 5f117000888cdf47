/*
 * Abstract binding holding fourteen view references, each assigned once in the constructor: three
 * text inputs with their TextInputLayouts, three Groups, two MaterialButtons, two TextViews and a
 * plain divider View. Its static inflate loads view_verification_phone through DataBindingUtil,
 * and getShadowTop exposes the divider under another name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.karta.R;

public abstract class ContactFormBindingBase extends ViewDataBinding {
    /**
     * Arguments are stored in the order given with no null checks. A subclass that passes views
     * out of order, or null for an absent view, leaves that field wrong or null for every caller.
     */
    public ContactFormBindingBase(Object bindingComponent, View root, 
            MaterialButton submitButton,
            TextInputEditText emailInput,
            TextInputLayout emailLayout,
            Group emailGroup,
            View divider,
            TextInputEditText phoneInput,
            TextInputLayout phoneLayout,
            Group phoneGroup,
            MaterialButton saveButton,
            TextInputEditText nameInput,
            TextInputLayout nameLayout,
            TextView titleView,
            TextView subtitleView,
            Group contentGroup
            ) {
        // The 0 tells ViewDataBinding that this binding observes no local fields, so no field
        // change can schedule a rebind.
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.emailGroup = emailGroup;
        this.divider = divider;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.phoneGroup = phoneGroup;
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentGroup = contentGroup;
    }
    public final MaterialButton submitButton;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final Group emailGroup;
    public final View divider;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public final Group phoneGroup;
    public final MaterialButton saveButton;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final Group contentGroup;
    public static final int INCLUDES_INDEX = 0;

    /** Inflates view_verification_phone (PhoneVerificationBinding) through the data-binding mapper. */
    public static ContactFormBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic return is cast to ContactFormBindingBase. Whatever binding the mapper
        // creates for view_verification_phone must extend this class, or the call fails with a
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.view_verification_phone, root, attachToRoot);
    }

    /** The verify-phone screen's name for the divider under the title. */
    public View getShadowTop() { return divider; }
}
