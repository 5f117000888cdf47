/*
 * Base for a binding that pairs a load view with a toolbar view. The subclass finds both views and
 * passes them in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.LoadView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public abstract class LoadToolbarBaseBinding extends ViewDataBinding {

    @NonNull
    public final LoadView loadView;

    @NonNull
    public final ToolbarViewNew toolbarView;

    public LoadToolbarBaseBinding(Object component, @NonNull View root, LoadView loadView, ToolbarViewNew toolbarView) {
        // The local field count is 0, so no observable fields are watched.
        super(component, root, 0);

        this.loadView = loadView;
        this.toolbarView = toolbarView;
    }

}
