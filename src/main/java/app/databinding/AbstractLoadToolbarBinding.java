/*
 * Keeps a load view, a title text view and a toolbar from one layout as final fields. A subclass
 * constructor passes them in, and no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.LoadView;

public abstract class AbstractLoadToolbarBinding extends ViewDataBinding
{
  public final LoadView loadView;
  public final TextView titleText;
  public final Toolbar toolbar;

  public AbstractLoadToolbarBinding(Object bindingComponent, View root, LoadView loadingView, TextView titleTextView, Toolbar toolbarView)
  {
    super(bindingComponent, root, 0);
    this.loadView = loadingView;
    this.titleText = titleTextView;
    this.toolbar = toolbarView;
  }
  /**
   * Returns the same view object held in titleText.
   */
  public TextView getTextTitle() { return titleText; }
}
