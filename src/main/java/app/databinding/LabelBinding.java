/*
 * View binding that stores a ConstraintLayout root and one TextView, and returns the root from
 * getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LabelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView labelText;

    /**
     * The text view comes first and the root second; because the types differ, swapped arguments
     * fail to compile.
     */
    public LabelBinding(TextView labelText, ConstraintLayout rootView) {
        this.rootView = rootView;
        this.labelText = labelText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
