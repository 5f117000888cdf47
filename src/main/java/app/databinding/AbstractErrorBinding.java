/*
 * Holds the views of an error-state layout as final fields: a root constraint layout, an error
 * view, a progress bar and a keyboard-dismissing recycler. A subclass passes in the views it has
 * already found, and the base binding is given zero observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.ErrorView;
import io.galrerio.rentals.refactor.ui.view.KeyboardDismissingRecyclerView;

public abstract class AbstractErrorBinding extends ViewDataBinding
{
  public final ConstraintLayout rootLayout;
  public final ErrorView errorView;
  public final ProgressBar progressBar;
  public final KeyboardDismissingRecyclerView recyclerView;

  public AbstractErrorBinding(Object bindingComponent, View root, ConstraintLayout layout, ErrorView errorStateView, ProgressBar progress, KeyboardDismissingRecyclerView recycler)
  {
    super(bindingComponent, root, 0);
    this.rootLayout = layout;
    this.errorView = errorStateView;
    this.progressBar = progress;
    this.recyclerView = recycler;
  }
}
