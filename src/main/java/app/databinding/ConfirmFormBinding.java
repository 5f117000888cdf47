/*
 * Exposes the views of two layouts through one set of fields. Variant 1 is the layout with a text
 * field, its input layout and a scroll view, and variant 0 is the one with a CounterHostView.
 * Fields whose class differs between the two layouts are typed View or a shared superclass, and
 * the named getters cast them back, so each getter suits one variant. getRoot always returns
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.galrerio.rentals.refactor.ui.view.CounterHostView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class ConfirmFormBinding implements ViewBinding {
    // Tells which layout this binding was created for.
    public final int variant;
    public final ConstraintLayout layout;
    public final Button confirmButton;
    public final View cancelButton;
    public final View nameField;
    /**
     * A TextInputLayout in variant 1 and a CounterHostView in variant 0 both fit this LinearLayout
     * field.
     */
    public final LinearLayout inputLayout;
    public final TextView titleText;
    public final View scrollView;
    public final View toolbar;

    public final ConstraintLayout getLayout() {
        return layout;
    }

    public ConfirmFormBinding(@NonNull ConstraintLayout layout, @NonNull Button actionButton,
                              @NonNull Button importAction, @NonNull TextInputEditText nameField,
                              @NonNull TextInputLayout phoneField, @NonNull TextView actionButtonSub,
                              @NonNull ScrollView previewView, @NonNull ToolbarViewNew toolbar) {
        this.variant =1;
        this.layout=layout;
        this.confirmButton=actionButton;
        // The second button of this layout lands in cancelButton, which
        // getProfileConfirmEmailChange casts back to a Button.
        this.cancelButton=importAction;
        this.nameField=nameField;
        this.inputLayout=phoneField;
        this.titleText=actionButtonSub;
        this.scrollView=previewView;
        this.toolbar=toolbar;

    }

    public ConfirmFormBinding( @NonNull ConstraintLayout rootView, @NonNull LinearLayout cancelButton,
                                @NonNull FrameLayout ctvi, @NonNull CounterHostView inputLayout,
                                @NonNull TextView titleText, @NonNull Button confirmButton,
                                @NonNull View toolbar, @NonNull TextView scrollView) {
        this.variant=0;
        this.layout= rootView;
        this.cancelButton = cancelButton;
        // The FrameLayout goes into nameField, so getProfileConfirmEmailEdit fails its cast on
        // this variant.
        this.nameField = ctvi;
        this.inputLayout = inputLayout;
        this.titleText=titleText;
        this.confirmButton=confirmButton;
        this.toolbar = toolbar;
        this.scrollView = scrollView ;
    }

    @NonNull
    @Override
    public final View getRoot() {
        switch (variant) {
            default:
                return layout;
        }
    }

    /**
     * getProfileConfirmEmailAction and getNext both return the same confirmButton field in either
     * variant.
     */
    public Button getProfileConfirmEmailAction() { return confirmButton; }
    public Button getProfileConfirmEmailChange() { return (Button) cancelButton; }
    public TextInputEditText getProfileConfirmEmailEdit() { return (TextInputEditText) nameField; }
    public TextInputLayout getProfileConfirmEmailEditLayout() { return (TextInputLayout) inputLayout; }
    public TextView getProfileConfirmEmailMessage() { return titleText; }
    /**
     * getToolbarView suits variant 1 only, where toolbar is a ToolbarViewNew; variant 0 stores a
     * plain View there.
     */
    public ToolbarViewNew getToolbarView() { return (ToolbarViewNew) toolbar; }
    public CounterHostView getInput() { return (CounterHostView) inputLayout; }
    public Button getNext() { return confirmButton; }
}
