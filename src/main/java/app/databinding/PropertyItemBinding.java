/*
 * Wraps a property row's root and its two action views. Both actions are typed as plain View, so
 * callers can set listeners or visibility directly but need a cast for anything specific to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of property_item: the views that PropertiesDelegateBinder reads.
 */
public final class PropertyItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View primaryAction;

  public final View secondaryAction;

  public PropertyItemBinding(ConstraintLayout rootView, View primaryAction, View secondaryAction) {
    this.rootView = rootView;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
