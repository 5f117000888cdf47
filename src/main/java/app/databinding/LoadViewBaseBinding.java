/*
 * Abstract data-binding base holding a LoadView, a title text and a toolbar for subclasses to
 * fill. The 0 passed to ViewDataBinding means no observable local fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.LoadView;

public abstract class LoadViewBaseBinding extends ViewDataBinding {
    public final LoadView loadView;
    public final TextView title;

    public final Toolbar toolbar;

    public LoadViewBaseBinding(Object _bindingComponent, View _root, LoadView loadView, TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.loadView = loadView;
        this.title = title;
        this.toolbar = toolbar;
    }
}
