/*
 * Abstract data binding base that holds a load view and a ToolbarViewNew, supplied once by a
 * concrete binding. The fields are final, and the 0 passed up means no observable fields are
 * tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.LoadView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public abstract class LoadingToolbarBindingBase extends ViewDataBinding {
  public final LoadView loadView;

  public final ToolbarViewNew toolbar;

  public LoadingToolbarBindingBase(Object _bindingComponent, View _root, LoadView loadView,
      ToolbarViewNew toolbar) {
    super(_bindingComponent, _root, 0);
    this.loadView = loadView;
    this.toolbar = toolbar;
  }
}
