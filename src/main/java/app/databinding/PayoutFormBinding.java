/*
 * View binding used by three constructors, each taking a different set of ten child views and
 * storing them into the same broadly typed fields. Each constructor also sets variant to 0, 1 or
 * 2. The typed getters cast these fields back, so a getter works only on the variant whose
 * constructor stored a view of that type. getRoot returns rootView for every variant.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewRegisterNew2023;

public final class PayoutFormBinding implements ViewBinding {
    // Tells which of the layouts this binding was created for.
    public final int variant;
    public final ConstraintLayout rootView;
    public final View firstView;
    public final View thirdView;
    public final TextView firstText;
    public final View fourthView;
    public final View secondView;
    public final TextView secondText;
    public final View fifthView;
    public final View sixthView;
    public final TextView thirdText;

    public PayoutFormBinding(ConstraintLayout rootView, LinearLayout firstView, FrameLayout thirdView,
            TextView firstText, ImageView fourthView, LinearLayout secondView, TextView secondText, Button fifthView,
            View sixthView, TextView thirdText) {
        // Variant 0 stores LinearLayout, FrameLayout, ImageView and Button children. Here getEdit,
        // getCountry, getTimer, getToolbar and getRadioGroup throw ClassCastException, because
        // firstView, secondView, thirdView, fourthView and fifthView do not have the types those
        // getters cast to.
        variant = 0;
        this.rootView = rootView;
        this.firstView = firstView;
        this.thirdView = thirdView;
        this.firstText = firstText;
        this.fourthView = fourthView;
        this.secondView = secondView;
        this.secondText = secondText;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.thirdText = thirdText;
    }

    public PayoutFormBinding(ConstraintLayout rootView, TextView firstText, TextInputEditText firstView,
            TextInputLayout secondView, Button fifthView, View sixthView, TextView secondText, TextView thirdText,
            TextView thirdView, ToolbarViewRegisterNew2023 fourthView) {
        // Variant 1 matches getAgain, getEdit, getSend, getTimer and getToolbar. For example,
        // getEdit casts firstView, which here is the TextInputEditText argument, and getTimer
        // casts thirdView, which here is a TextView.
        variant = 1;
        this.rootView = rootView;
        this.firstText = firstText;
        this.firstView = firstView;
        this.secondView = secondView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    public PayoutFormBinding(ConstraintLayout rootView, MaterialRadioButton firstView, TextInputEditText secondView,
            TextInputLayout thirdView, TextView firstText, MaterialRadioButton thirdText, TextView secondText,
            MaterialRadioButton fourthView, RadioGroup fifthView, ToolbarViewNew sixthView) {
        // Variant 2 matches getCountry, getCountryField, getRadioGroup and getToolbarView:
        // secondView is the TextInputEditText, fifthView the RadioGroup and sixthView the
        // ToolbarViewNew. getEdit fails here because firstView is a MaterialRadioButton.
        variant = 2;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.firstText = firstText;
        this.thirdText = thirdText;
        this.secondText = secondText;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
    }

    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        // Every variant stores its root in rootView, so the switch has only a default branch and
        // returns the same field for 0, 1 and 2.
        int variant = this.variant;
        ConstraintLayout rootView = this.rootView;
        switch (variant) {
            default:
                return rootView;
        }
    }
    public TextView getAgain() { return firstText; }
    /**
     * These casts need the variant-1 views; call them only on a binding built by the second
     * constructor.
     */
    public TextInputEditText getEdit() { return (TextInputEditText) firstView; }
    public Button getSend() { return (Button) fifthView; }
    public TextView getTimer() { return (TextView) thirdView; }
    public ToolbarViewRegisterNew2023 getToolbar() { return (ToolbarViewRegisterNew2023) fourthView; }
    /**
     * getCountry and getCountryField return the same view, secondView, which is a
     * TextInputEditText only in variant 2.
     */
    public TextInputEditText getCountry() { return (TextInputEditText) secondView; }
    public TextInputEditText getCountryField() { return (TextInputEditText) secondView; }
    public RadioGroup getRadioGroup() { return (RadioGroup) fifthView; }
    public ToolbarViewNew getToolbarView() { return (ToolbarViewNew) sixthView; }
}
