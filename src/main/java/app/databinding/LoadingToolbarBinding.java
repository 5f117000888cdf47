/*
 * Abstract data-binding base that pairs a static loading view with a toolbar, both fixed at
 * construction; the 0 passed to the parent means no observable local fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.LoadStaticView;
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew;

public abstract class LoadingToolbarBinding extends ViewDataBinding {
  public final LoadStaticView loadView;

  public final ToolbarViewNew toolbar;

  public LoadingToolbarBinding(Object _bindingComponent, View _root,
      LoadStaticView loadView, ToolbarViewNew toolbar) {
    super(_bindingComponent, _root, 0);
    this.loadView = loadView;
    this.toolbar = toolbar;
  }
}
