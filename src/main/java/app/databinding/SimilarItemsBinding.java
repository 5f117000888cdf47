/*
 * Abstract data binding that keeps two views of a layout in generic fields. Three constructors
 * accept different view pairs: Space and LinearLayout, TextView and CardView, or ConstraintLayout
 * and ErrorView. Each stores its pair as primaryView and secondaryView, so callers must know which
 * pair was supplied before casting.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ErrorView;

public abstract class SimilarItemsBinding extends ViewDataBinding {
    public final View primaryView;
    public final ViewGroup secondaryView;

    public SimilarItemsBinding(Object bindingComponent, View root, Space space, LinearLayout layout) {
        // Each constructor passes 0 local fields, so no observable data is watched.
        super(bindingComponent, root, 0);
        primaryView = space;
        secondaryView = layout;
    }

    public SimilarItemsBinding(Object bindingComponent, View root, TextView textView, CardView cardView) {
        super(bindingComponent, root, 0);
        primaryView = textView;
        secondaryView = cardView;
    }

    public SimilarItemsBinding(Object bindingComponent, View root, ConstraintLayout layout, ErrorView errorView) {
        super(bindingComponent, root, 0);
        primaryView = layout;
        secondaryView = errorView;
    }
}
