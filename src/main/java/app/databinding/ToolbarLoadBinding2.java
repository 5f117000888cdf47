/*
 * Wraps either of two layouts that share a load view and a toolbar: one is rooted in a
 * ConstraintLayout with a ToolbarViewNew, the other in a CoordinatorLayout with an appcompat
 * Toolbar.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import io.galrerio.rentals.refactor.ui.view.LoadView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public final class ToolbarLoadBinding2 implements  ViewBinding {
    // 0 for the ConstraintLayout root, 1 for the CoordinatorLayout root.
    public final int variant;
    @NonNull
    public final ViewGroup rootGroup;

    public final LoadView loadView;

    /**
     * Typed ViewGroup so it can hold either toolbar class; callers cast it back according to
     * variant.
     */
    public final ViewGroup toolbar;

    public ToolbarLoadBinding2(@NonNull ConstraintLayout rootGroup, @NonNull LoadView loadView,
                               @NonNull ToolbarViewNew toolbar) {
        this.variant=0;
        this.rootGroup=rootGroup;
        this.loadView=loadView;
        this.toolbar=toolbar;
    }
    public ToolbarLoadBinding2(@NonNull CoordinatorLayout rootGroup, @NonNull LoadView loadView,
                               @NonNull Toolbar toolbar) {
        this.variant=1;
        this.rootGroup=rootGroup;
        this.loadView=loadView;
        this.toolbar =toolbar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Both branches return the same rootGroup; each cast matches the class that the
        // constructor for that variant accepted.
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootGroup;
            default:
                return (CoordinatorLayout) rootGroup;
        }
    }

}
