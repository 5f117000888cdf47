/*
 * Abstract data-binding base that keeps the CoordinatorLayout passed by a subclass; the 0 given to
 * ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBindingBase extends ViewDataBinding {

    public final CoordinatorLayout coordinator;

    public CoordinatorBindingBase(Object _bindingComponent, View _root, CoordinatorLayout coordinator) {
        super(_bindingComponent, _root, 0);
        this.coordinator = coordinator;
    }
}
