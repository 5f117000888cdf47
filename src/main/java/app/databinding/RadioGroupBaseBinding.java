/*
 * Base for a choice screen with a radio group of four material radio buttons, a next button, a
 * button-preview view and a toolbar view. The concrete binding finds these views and passes them
 * to the constructor, which keeps each in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import io.galrerio.rentals.refactor.ui.view.ButtonPreviewView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public abstract class RadioGroupBaseBinding extends ViewDataBinding {

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final MaterialRadioButton optionOne;

    @NonNull
    public final MaterialRadioButton optionTwo;

    @NonNull
    public final MaterialRadioButton optionThree;

    @NonNull
    public final MaterialRadioButton optionFour;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final ButtonPreviewView previewView;

    @NonNull
    public final ToolbarViewNew toolbarView;

    public RadioGroupBaseBinding(Object component, @NonNull View root,
                                 RadioGroup group, MaterialRadioButton one, MaterialRadioButton two, MaterialRadioButton three, MaterialRadioButton four,
                                 Button submitButton, ButtonPreviewView previewView, ToolbarViewNew toolbarView) {
        // Watches no observable fields, so the local field count is 0.
        super(component, root, 0);

        this.radioGroup = group;

        // The four options are stored in argument order; the fields do not enforce which option
        // sits where in the group.
        this.optionOne = one;
        this.optionTwo = two;
        this.optionThree = three;
        this.optionFour = four;

        // The constructor's submitButton argument becomes nextButton, which getNext returns.
        this.nextButton = submitButton;
        this.previewView = previewView;
        this.toolbarView = toolbarView;
    }

    public Button getNext() { return nextButton; }
}
