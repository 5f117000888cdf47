/*
 * Base data binding for layouts with a list, a progress bar and an error view under a
 * ConstraintLayout root. It observes no fields, so subclasses only map views into it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseListBinding extends ViewDataBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout root;
  public final io.galrerio.rentals.refactor.ui.view.ErrorView errorView;
  public final io.galrerio.rentals.refactor.ui.view.KeyboardDismissingRecyclerView listView;
  public final android.widget.ProgressBar progressBar;

  /**
   * The parameter order is root, errorView, progressBar, listView, which is not the field order.
   */
  public BaseListBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout root
      , io.galrerio.rentals.refactor.ui.view.ErrorView errorView, android.widget.ProgressBar progressBar
      , io.galrerio.rentals.refactor.ui.view.KeyboardDismissingRecyclerView listView
      ) {
    // The 0 tells ViewDataBinding there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.listView = listView;
  }

  /** The list under the name the screens read it by. */
  public io.galrerio.rentals.refactor.ui.view.KeyboardDismissingRecyclerView getRecyclerView() {
    return listView;
  }
}
