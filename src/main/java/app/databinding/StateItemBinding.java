/*
 * Holds a state row: the name text, the root, and a layout that getContainer exposes beside the
 * root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_state: the views that PayoutStateDelegate, StateInflater,
 * StateItemBinder read.
 */
public final class StateItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView name;

  public final ConstraintLayout layout;

  /**
   * name comes first here, ahead of rootView. rootView and layout share a type, so swapping those
   * two compiles but makes getRoot and getContainer return each other's view.
   */
  public StateItemBinding(TextView name, ConstraintLayout rootView, ConstraintLayout layout) {
    this.name = name;
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
  public ConstraintLayout getContainer() { return layout; }
}
