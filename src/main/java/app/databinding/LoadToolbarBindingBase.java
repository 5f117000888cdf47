/*
 * Abstract data-binding base that stores the LoadView and Toolbar supplied by a subclass's
 * constructor as final fields; no observable fields are registered with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.LoadView;

public abstract class LoadToolbarBindingBase extends ViewDataBinding {

    public final LoadView loadView;

    public final Toolbar toolbar;

    public LoadToolbarBindingBase(Object _bindingComponent, View _root, LoadView loadView
            , Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.loadView = loadView;
        this.toolbar = toolbar;
    }
}
