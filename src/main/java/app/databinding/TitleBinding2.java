/*
 * View binding that stores a ConstraintLayout root and one title TextView, and returns the root
 * from getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TitleBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView titleText;

    public TitleBinding2(ConstraintLayout rootView, TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
