/*
 * Abstract data-binding base holding the five views an opening-period screen needs, taken in
 * constructor order close, days, open, save, toolbar, with no observable fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;

import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public abstract class OpeningPeriodBindingBase extends ViewDataBinding {

    public final MaterialRadioButton closePeriod;

    public final TextInputEditText daysText;

    public final MaterialRadioButton openPeriod;

    public final Button saveEdit;

    public final ToolbarViewNew toolbarView;

    /**
     * Arguments are assigned by position, so callers must pass the close radio button first and
     * the open radio button third.
     */
    public OpeningPeriodBindingBase(Object _bindingComponent, View _root, MaterialRadioButton closePeriod
            , TextInputEditText daysText, MaterialRadioButton openPeriod, Button saveEdit
            , ToolbarViewNew toolbarView) {
        super(_bindingComponent, _root, 0);
        this.closePeriod = closePeriod;
        this.daysText = daysText;
        this.openPeriod = openPeriod;
        this.saveEdit = saveEdit;
        this.toolbarView = toolbarView;
    }
    public ToolbarViewNew getToolbar() { return toolbarView; }
    /**
     * Returns the same reference as daysText.
     */
    public TextInputEditText getEditTitle() { return daysText; }
}
