package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.RootBinding;

public final class LabelBinding implements RootBinding {
    public final ConstraintLayout rootView;
    public final TextView labelText;

    /**
     * Takes the text before the root, unlike the similar bindings, so check argument order at call
     * sites.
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
