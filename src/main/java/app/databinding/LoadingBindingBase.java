/*
 * Abstract data binding base that keeps the load view, title text and AppCompat toolbar handed in
 * by a concrete binding. Passing 0 to ViewDataBinding declares that no observable fields are
 * tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import io.galrerio.rentals.refactor.ui.view.LoadView;

public abstract class LoadingBindingBase extends ViewDataBinding {
  public final LoadView loadView;

  public final TextView titleText;

  public final Toolbar toolbar;

  public LoadingBindingBase(Object _bindingComponent, View _root, LoadView loadView,
      TextView titleText, Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.loadView = loadView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }
}
