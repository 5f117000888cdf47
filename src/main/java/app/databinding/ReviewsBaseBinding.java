/*
 * Base data binding that keeps no view fields and observes nothing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ReviewsBaseBinding extends ViewDataBinding {

  public ReviewsBaseBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
